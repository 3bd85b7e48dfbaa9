// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the mb values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class lb {
    public static final lb INSTANCE = new lb();

    /** The supplier of the values; the holder supplies them itself. */
    public final lb supplier = this;

    public final mb values = new mb();

    public final Object get() {
        return values;
    }
}
