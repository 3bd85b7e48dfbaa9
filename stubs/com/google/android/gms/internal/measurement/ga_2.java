// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the ia_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class ga_2 {
    public static final ga_2 INSTANCE = new ga_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final ga_2 supplier = this;

    public final ia_2 values = new ia_2();

    public final Object get() {
        return values;
    }
}
