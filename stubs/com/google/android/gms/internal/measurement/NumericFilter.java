// Stand-in for a scrambled Play services measurement proto (not served): a numeric audience filter
// (comparison type, comparand, range bounds).
package com.google.android.gms.internal.measurement;

public final class NumericFilter {
    /** 0 when unset. */
    public int comparisonType;
    /** Each is null when unset. */
    public String comparand;
    public String minimum;
    public String maximum;

    public final boolean hasComparisonType() {
        return comparisonType != 0;
    }

    public final int getComparisonType() {
        return comparisonType;
    }

    public final boolean hasMinimum() {
        return minimum != null;
    }

    public final boolean hasMaximum() {
        return maximum != null;
    }

    public final boolean hasComparand() {
        return comparand != null;
    }

    public final String getMinimum() {
        return minimum == null ? "" : minimum;
    }

    public final String getMaximum() {
        return maximum == null ? "" : maximum;
    }

    public final String getComparand() {
        return comparand == null ? "" : comparand;
    }
}
