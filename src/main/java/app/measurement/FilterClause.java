/*
 * Evaluates audience filter clauses against user values and returns a three-state Boolean, where
 * null means the clause cannot be evaluated: a missing value or operand, an unknown match type, or
 * a malformed expression. The string evaluator normalises case before it branches on the match
 * type. The numeric evaluator parses the bounds into BigDecimal before it compares.
 * combineNegation applies a clause's negation only to a definite result. Subclasses supply the
 * filter type and the negation and required flags.
 */
package app.measurement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.google.android.gms.internal.measurement.NumericFilter;
import com.google.android.gms.internal.measurement.StringFilter;

import validation.Preconditions;

public abstract class FilterClause {
    public final String propertyName;
    public final int filterId;
    public Boolean booleanResult;
    public Boolean negated;
    public Long numericValue;
    public Long longValue;

    public FilterClause(String propertyName, int filterId) {
        this.propertyName = propertyName;
        this.filterId = filterId;
    }

    /**
     * Returns null for a null value, an absent or type-1 match, a missing expression (or an empty
     * list for type 7), or an invalid regex. Otherwise it returns whether the value matches.
     */
    public static Boolean evaluateStringFilter(String clientValue, StringFilter filter, Logger logger) {
        boolean caseSensitive;
        boolean matches;
        List<String> expressionList;
        Preconditions.checkNotNull(filter);
        if (clientValue == null) {
            return null;
        }
        if (filter.hasMatchType() && filter.getMatchType() != 1) {
            if (filter.getMatchType() == 7) {
                if (filter.getExpressionListCount() == 0) {
                    return null;
                }
            } else if (!filter.hasExpression()) {
                return null;
            }
            int matchType = filter.getMatchType();
            caseSensitive = filter.getCaseSensitive();
            // The single expression is left as written for regex (2) and list (7) types. For other
            // types it is upper-cased when not case-sensitive, so both sides compare in upper
            // case. Example: a case-insensitive starts-with filter with "ab" and the value "Abc"
            // become "AB" and "ABC", which match. List entries are upper-cased separately below.
            String filterValue = caseSensitive || matchType == 2 || matchType == 7 ? filter.getExpression() : filter.getExpression().toUpperCase(Locale.ENGLISH);
            if (filter.getExpressionListCount() == 0) {
                expressionList = null;
            } else {
                List<String> expressions = filter.getExpressionList();
                if (!caseSensitive) {
                    ArrayList<String> arrayList = new ArrayList<>(expressions.size());
                    for (String o : expressions) {
                        arrayList.add(o.toUpperCase(Locale.ENGLISH));
                    }
                    expressions = Collections.unmodifiableList(arrayList);
                }
                expressionList = expressions;
            }
            String regex = matchType == 2 ? filterValue : null;
            // Type 7 needs a non-empty expression list. Every other type needs a non-null
            // expression.
            if (!(matchType == 7 ? !(expressionList == null || expressionList.isEmpty()) : filterValue != null)) {
                return null;
            }
            // The value keeps its case for regex matching because the Pattern flags handle
            // case-insensitivity there.
            if (!caseSensitive && matchType != 2) {
                clientValue = clientValue.toUpperCase(Locale.ENGLISH);
            }
            // the match type is compared one below its stored value
            switch (--matchType) {
                // Stored types map as follows: 2 regex, 3 starts-with, 4 ends-with, 5 contains, 6
                // equals, 7 list membership. For a regex, the whole value must match, not just a
                // part of it.
                case 1:
                    if (regex != null) {
                        try {
                            matches = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(clientValue).matches();
                            break;
                        } catch (PatternSyntaxException e) {
                            logger.warnLogger.log(regex, "Invalid regular expression in REGEXP audience filter. expression");
                            return null;
                        }
                    }
                    return null;
                case 2:
                    matches = clientValue.startsWith(filterValue);
                    break;
                case 3:
                    matches = clientValue.endsWith(filterValue);
                    break;
                case 4:
                    matches = clientValue.contains(filterValue);
                    break;
                case 5:
                    matches = clientValue.equals(filterValue);
                    break;
                case 6:
                    if (expressionList == null) {
                        return null;
                    }
                    matches = expressionList.contains(clientValue);
                    break;
                default:
                    return null;
            }
        } else {
            return null;
        }
        return Boolean.valueOf(matches);
    }

    /**
     * Returns null for an absent or type-1 comparison, missing or non-numeric operands, or an
     * unhandled type. Otherwise it returns whether count satisfies the comparison. Stored types
     * map as 2 less-than, 3 greater-than, 4 equal, 5 inclusive between.
     */
    public static Boolean evaluateNumericFilter(BigDecimal count, NumericFilter filter, double tolerance) {
        Preconditions.checkNotNull(filter);
        boolean hasComparisonType = filter.hasComparisonType();
        Boolean result = null;
        if (hasComparisonType) {
            int comparisonType = filter.getComparisonType();
            boolean matches = true;
            if (comparisonType != 1) {
                if (filter.getComparisonType() == 5) {
                    if (!filter.hasMinimum() || !filter.hasMaximum()) {
                        return null;
                    }
                } else if (!filter.hasComparand()) {
                    return null;
                }
                int compare = filter.getComparisonType();
                BigDecimal upperBound;
                BigDecimal lowerBound;
                BigDecimal comparand;
                if (filter.getComparisonType() == 5) {
                    // A between comparison parses the minimum and maximum and leaves the comparand
                    // null. Other types parse only the comparand, so the null checks below tell
                    // the two cases apart.
                    if (!NumberUtils.isNumeric(filter.getMinimum()) || !NumberUtils.isNumeric(filter.getMaximum())) {
                        return null;
                    }
                    try {
                        lowerBound = new BigDecimal(filter.getMinimum());
                        upperBound = new BigDecimal(filter.getMaximum());
                        comparand = null;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else {
                    if (!NumberUtils.isNumeric(filter.getComparand())) {
                        return null;
                    }
                    try {
                        comparand = new BigDecimal(filter.getComparand());
                        lowerBound = null;
                        upperBound = null;
                    } catch (NumberFormatException e2) {
                        return null;
                    }
                }
                if (compare == 5 ? lowerBound != null : comparand != null) {
                    // the comparison type is compared one below its stored value
                    if (--compare != 1) {
                        if (compare != 2) {
                            if (compare != 3) {
                                if (compare != 4 || lowerBound == null) {
                                    return result;
                                }
                                // Both bounds are inclusive. With minimum 1 and maximum 5, a count
                                // of 5 matches and 5.1 does not.
                                if (count.compareTo(lowerBound) < 0 || count.compareTo(upperBound) > 0) {
                                    matches = false;
                                }
                            } else {
                                if (comparand == null) {
                                    return result;
                                }
                                // With a non-zero tolerance, the match window is the comparand
                                // plus or minus twice the tolerance, exclusive at both ends. For
                                // comparand 10 and tolerance 0.5, 9.5 is accepted but 9 and 11 are
                                // rejected. With zero tolerance, compareTo ignores scale, so 10
                                // equals 10.00.
                                if (tolerance != 0.0d
                                        ? count.compareTo(comparand.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) <= 0
                                        || count.compareTo(comparand.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) >= 0
                                        : count.compareTo(comparand) != 0) {
                                    matches = false;
                                }
                            }
                            result = matches;
                        } else if (comparand != null) {
                            // Greater-than: a count of 10 against a comparand of 10 gives false.
                            return count.compareTo(comparand) <= 0 ? false : matches;
                        }
                    } else if (comparand != null) {
                        // Less-than: matches only when count is strictly below the comparand.
                        return count.compareTo(comparand) >= 0 ? false : matches;
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * A null result stays null whatever the negation. Otherwise the result is flipped when negate
     * is true, so true with negation gives false.
     */
    public static Boolean combineNegation(Boolean orig, boolean negate) {
        return orig == null ? null : Boolean.valueOf(orig.booleanValue() ^ negate);
    }

    public abstract int getFilterType();

    public abstract boolean isNegated();

    public abstract boolean isRequired();
}
