// Stand-in for a scrambled Play services measurement phenotype flag values object (not served): it
// holds the current flag values, which start at the type's zero value until set.
package com.google.android.gms.internal.measurement;

public final class y9_2 {
    public volatile long dsfsdghValue;
    public volatile String wrwewValue;

    public final long dsfsdgh() {
        return dsfsdghValue;
    }

    public final String wrwew() {
        return wrwewValue;
    }
}
