// Stand-in for the Google Mobile Ads SDK's Volley cache-directory supplier (renamed internal class
// pubnnlic_2): the "volley" folder under the app's cache dir.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

public class pubnnlic_2 {
    public final Context context;

    public pubnnlic_2(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
