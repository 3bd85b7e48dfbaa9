// Stand-in for a scrambled Play services measurement proto (not served): a string audience filter
// (match type, expression, case sensitivity, expression list).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class StringFilter {
    /** 0 when unset. */
    public int matchType;
    /** null when unset. */
    public String expression;
    public boolean caseSensitive;
    public final List<String> expressionList = new ArrayList<>();

    public final boolean hasMatchType() {
        return matchType != 0;
    }

    public final int getMatchType() {
        return matchType;
    }

    public final int getExpressionListCount() {
        return expressionList.size();
    }

    public final boolean hasExpression() {
        return expression != null;
    }

    public final boolean getCaseSensitive() {
        return caseSensitive;
    }

    public final String getExpression() {
        return expression == null ? "" : expression;
    }

    public final List<String> getExpressionList() {
        return expressionList;
    }
}
