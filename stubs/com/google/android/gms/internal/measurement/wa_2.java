// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the xa_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class wa_2 {
    public static final wa_2 INSTANCE = new wa_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final wa_2 supplier = this;

    public final xa_2 values = new xa_2();

    public final Object get() {
        return values;
    }
}
