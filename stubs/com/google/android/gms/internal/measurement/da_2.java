// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the ea_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class da_2 {
    public static final da_2 INSTANCE = new da_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final da_2 supplier = this;

    public final ea_2 values = new ea_2();

    public final Object get() {
        return values;
    }
}
