// Stand-in for the Google Mobile Ads SDK's boolean flag definition (renamed internal class vh).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class vh extends AdsFlag {
    public vh(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Object read(SharedPreferences store) {
        return store.getBoolean(key, (Boolean) defaultValue);
    }
}
