// Stand-in for the Google Mobile Ads SDK's own Volley network stack (an HttpURLConnection stack for the
// app's context).
package app.ads3;

import android.content.Context;

import com.google.android.gms.internal.ads.HurlStack;

public class NetworkStack extends HurlStack {
    public final Context context;

    public NetworkStack(Context context) {
        this.context = context;
    }
}
