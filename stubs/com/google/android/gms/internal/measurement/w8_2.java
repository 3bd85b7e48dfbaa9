// Stand-in for a scrambled Play services measurement phenotype flag values object (not served): it
// holds the current flag values, which start at the type's zero value until set.
package com.google.android.gms.internal.measurement;

public final class w8_2 {
    public volatile boolean value;

    public final boolean value() {
        return value;
    }
}
