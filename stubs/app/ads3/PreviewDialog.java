// Stand-in for the Google Mobile Ads SDK's in-app preview dialog host: the context it is shown in.
package app.ads3;

import android.content.Context;

public final class PreviewDialog {
    public final Context context;

    public PreviewDialog(Context context) {
        this.context = context;
    }
}
