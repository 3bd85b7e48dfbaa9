// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the f9_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class e9_2 {
    public static final e9_2 INSTANCE = new e9_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final e9_2 supplier = this;

    public final f9_2 values = new f9_2();

    public final Object get() {
        return values;
    }

    /** Reads the flag values once, so later reads see them loaded. */
    public static Object loadFlags() {
        return INSTANCE.get();
    }
}
