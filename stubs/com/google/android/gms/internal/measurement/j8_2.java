// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the k8_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class j8_2 {
    public static final j8_2 INSTANCE = new j8_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final j8_2 supplier = this;

    public final k8_2 values = new k8_2();

    public final Object get() {
        return values;
    }
}
