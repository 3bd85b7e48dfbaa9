// Stand-in for a scrambled Play services measurement phenotype flag values object (not served): it
// holds the current flag values, which start at the type's zero value until set.
package com.google.android.gms.internal.measurement;

public final class y9_2 {
    public volatile long adidCacheInterval;
    public volatile String stringFlag;

    public final long adidCacheInterval() {
        return adidCacheInterval;
    }

    public final String stringFlag() {
        return stringFlag;
    }
}
