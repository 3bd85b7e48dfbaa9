// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the w8_2 values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class v8_2 {
    public static final v8_2 INSTANCE = new v8_2();

    /** The supplier of the values; the holder supplies them itself. */
    public final v8_2 supplier = this;

    public final w8_2 values = new w8_2();

    public final Object get() {
        return values;
    }
}
