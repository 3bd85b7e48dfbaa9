// Stand-in for a scrambled Play services class (not served): the context the measurement flags read
// from (null until measurement starts) and a null-safe string comparison.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagContext {
    public static volatile Context context;

    public static boolean equal(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
