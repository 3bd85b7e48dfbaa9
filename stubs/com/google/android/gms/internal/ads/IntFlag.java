// Stand-in for the Google Mobile Ads SDK's integer flag definition; the source never names its type.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class IntFlag extends AdsFlag {
    public IntFlag(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public Object read(SharedPreferences store) {
        return store.getInt(key, (Integer) defaultValue);
    }
}
