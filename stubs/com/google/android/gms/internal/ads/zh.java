// Stand-in for the Google Mobile Ads SDK's string flag definition (renamed internal class zh).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class zh extends AdsFlag {
    public zh(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Object read(SharedPreferences store) {
        return store.getString(key, (String) defaultValue);
    }
}
