// Stand-in for a scrambled Play services measurement proto (not served): a numeric audience filter
// (comparison type, comparand, range bounds).
package com.google.android.gms.internal.measurement;

public final class q0_2 {
    /** 0 when unset. */
    public int comparisonType;
    /** Each is null when unset. */
    public String comparand;
    public String minimum;
    public String maximum;

    public final boolean thrsagow() {
        return comparisonType != 0;
    }

    public final int pubnnlic() {
        return comparisonType;
    }

    public final boolean natxbive() {
        return minimum != null;
    }

    public final boolean impcbort() {
        return maximum != null;
    }

    public final boolean whicxle() {
        return comparand != null;
    }

    public final String shjfort() {
        return minimum == null ? "" : minimum;
    }

    public final String fljfhoat() {
        return maximum == null ? "" : maximum;
    }

    public final String figfsdg() {
        return comparand == null ? "" : comparand;
    }
}
