// Stand-in for the Google Mobile Ads SDK's helper that opens a link in a browser activity.
package app.ads3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {
    public static void launchUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
