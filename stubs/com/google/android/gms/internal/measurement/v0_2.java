// Stand-in for a scrambled Play services measurement proto (not served): a string audience filter
// (match type, expression, case sensitivity, expression list).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    /** 0 when unset. */
    public int matchType;
    /** null when unset. */
    public String expression;
    public boolean caseSensitive;
    public final List<String> expressionList = new ArrayList<>();

    public final boolean doudgble() {
        return matchType != 0;
    }

    public final int impcbort() {
        return matchType;
    }

    public final int clavxgss() {
        return expressionList.size();
    }

    public final boolean whicxle() {
        return expression != null;
    }

    public final boolean supcgder() {
        return caseSensitive;
    }

    public final String fljfhoat() {
        return expression == null ? "" : expression;
    }

    public final List<String> shjfort() {
        return expressionList;
    }
}
