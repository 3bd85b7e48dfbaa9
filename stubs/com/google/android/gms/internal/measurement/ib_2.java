// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the jb values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class ib_2 {
    public static final ib_2 INSTANCE = new ib_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final ib_2 supplier = this;

    public final jb values = new jb();

    public final Object get() {
        return values;
    }
}
