// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the oa_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class na_2 {
    public static final na_2 INSTANCE = new na_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final na_2 supplier = this;

    public final oa_2 values = new oa_2();

    public final Object get() {
        return values;
    }
}
