// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the n8_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class m8_2 {
    public static final m8_2 INSTANCE = new m8_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final m8_2 supplier = this;

    public final n8_2 values = new n8_2();

    public final Object get() {
        return values;
    }
}
