// Stand-in for the Google Mobile Ads SDK's in-app preview manager: it asks the preview service (its base URL
// is the fi.c3 flag) whether this device is linked, keeps the answer and shows the outcome.
package app.ads3;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.u00;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class PreviewManager {
    public static final long TIMEOUT_SECONDS = 10;

    public final Object lock = new Object();
    public String status;
    public String gct;
    public boolean linked;

    /** Body of a GET of the url through the SDK's request queue, or null when the request fails. */
    public static String fetchResponse(Context context, String url, String adUnitId) {
        new RequestManager(context);
        try {
            byte[] body = RequestManager.performRequest(0, url, null, null).get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return body == null ? null : new String(body, StandardCharsets.UTF_8);
        } catch (Exception e) {
            a10.warn("In-app preview request failed for " + adUnitId, e);
            return null;
        }
    }

    public static void showMessage(final Context context, final String message, final boolean longDuration, final boolean fromMainThread) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        if (fromMainThread) {
            u00.mainHandler.post(show);
        } else {
            show.run();
        }
    }

    public Uri buildUrl(Context context, String baseUrl, String creativeId, String adUnitId) {
        return Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("creative_id", creativeId)
                .appendQueryParameter("ad_unit_id", adUnitId)
                .appendQueryParameter("package", context.getPackageName())
                .build();
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    /** Asks the user to link the device, with a button to the linking help page. */
    public void promptLink(final Context context, final String creativeId, final String adUnitId) {
        u00.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context)
                        .setMessage(creativeId + " / " + adUnitId)
                        .setPositiveButton(android.R.string.ok, new SupportLinkClickListener(new PreviewDialog(context)))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }

    /** Opens the preview service page for the token of the last linked answer. */
    public void startPreview(Context context) {
        String token;
        synchronized (lock) {
            token = gct;
        }
        if (token == null || token.isEmpty()) {
            return;
        }
        IntentLauncher.launchUri(context, Uri.parse(token));
    }
}
