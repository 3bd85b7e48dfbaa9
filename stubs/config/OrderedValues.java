// Stand-in for the ranking list that OrderComparator sorts by (its origin in the SDK is unknown): names in
// their wanted order; a name not in the list ranks before all listed ones.
package config;

import java.util.ArrayList;
import java.util.List;

public final class OrderedValues {
    public static final List<String> order = new ArrayList<>();

    private OrderedValues() {
    }
}
