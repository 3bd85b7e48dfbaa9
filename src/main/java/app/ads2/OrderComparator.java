/*
 * Shared comparator that sorts strings by their position in OrderedValues.order.
 */
package app.ads2;

import java.util.Comparator;
import java.util.List;

import config.OrderedValues;

public final class OrderComparator implements Comparator {
    public static final OrderComparator INSTANCE = new OrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        List order = OrderedValues.order;
        // Strings missing from the list get index -1 and sort first; with order [a, b], compare(b,
        // a) gives 1 - 0 = 1.
        return order.indexOf((String) obj) - order.indexOf((String) obj2);
    }
}
