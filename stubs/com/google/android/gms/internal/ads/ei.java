// Stand-in for the Google Mobile Ads SDK's flag reader (renamed internal class ei); the callers read one
// flag under two method names.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class ei {
    public ei() {
    }

    /** The flag's stored value, or its default while fi has not been initialized. */
    public Object get(AdsFlag flag) {
        SharedPreferences store = fi.store;
        if (store == null) {
            return flag.defaultValue;
        }
        return flag.read(store);
    }


    public Object getValue(AdsFlag flag) {
        return get(flag);
    }
}
