// Stand-in for the Google Mobile Ads SDK's own Volley network stack (an HttpURLConnection stack for the
// app's context).
package app.ads3;

import android.content.Context;

import com.google.android.gms.internal.ads.w6_2;

public class NetworkStack extends w6_2 {
    public final Context context;

    public NetworkStack(Context context) {
        this.context = context;
    }
}
