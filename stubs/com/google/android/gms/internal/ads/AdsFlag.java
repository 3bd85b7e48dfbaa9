// Stand-in for the Google Mobile Ads SDK's flag definition base (the common type of the vh/zh flags that
// the ei reader takes); the source never names it.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public abstract class AdsFlag {
    public final String key;
    public final Object defaultValue;

    protected AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Reads this flag's value from the flag store, falling back to its default when unset. */
    public abstract Object read(SharedPreferences store);
}
