// Stand-in for the Google Mobile Ads SDK's native-ad asset payload (an image asset: its URI and scale).
package app.payload;

import android.net.Uri;

public class PayloadData {
    public final Uri uri;
    public final double scale;

    public PayloadData(Uri uri, double scale) {
        this.uri = uri;
        this.scale = scale;
    }
}
