// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the c9_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class b9_2 {
    public static final b9_2 INSTANCE = new b9_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final b9_2 supplier = this;

    public final c9_2 values = new c9_2();

    public final Object get() {
        return values;
    }
}
