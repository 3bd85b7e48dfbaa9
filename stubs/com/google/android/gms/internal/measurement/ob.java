// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out the pb values object that the measurement suppliers read.
package com.google.android.gms.internal.measurement;

public final class ob {
    public static final ob INSTANCE = new ob();

    /** The supplier of the values; the holder supplies them itself. */
    public final ob supplier = this;

    public final pb values = new pb();

    public final Object get() {
        return values;
    }
}
