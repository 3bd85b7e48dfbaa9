package items;

import java.util.ArrayList;

/**
 * A growable list of items in insertion order.
 */
public final class ItemList<T> extends ArrayList<T> {
}
