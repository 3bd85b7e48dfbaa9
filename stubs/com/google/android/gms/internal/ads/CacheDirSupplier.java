// Stand-in for the Google Mobile Ads SDK's Volley cache-directory supplier (an internal class):
// the "volley" folder under the app's cache dir.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

public class CacheDirSupplier {
    public final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
