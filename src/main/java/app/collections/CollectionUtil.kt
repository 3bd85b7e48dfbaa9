/*
 * Helpers for collections. One merges two collections into an insertion-ordered set without
 * duplicates and reuses the base set when it can. The other copies list elements into a new
 * ItemList, dropping nulls and the EMPTY sentinel.
 */
package app.collections

import items.ItemList
import model.Entry

object CollectionUtil {
    // Adds collection to base, reusing base when it already is a LinkedHashSet
    fun <T> merge(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty addition returns the base unchanged, even when the base is null.
        if (collection.isEmpty()) {
            return base
        }
        if (base == null) {
            // The argument itself is returned rather than a copy, so the caller then shares it.
            return collection
        }
        if (base is LinkedHashSet<*>) {
            // The base set is modified in place, so every holder of that set sees the added
            // elements.
            val linkedHashSet: LinkedHashSet<T> = base as LinkedHashSet<T>
            linkedHashSet.addAll(collection)
            return linkedHashSet
        }
        // For any other base, for example the list [a, b] merged with [b, c], a new set {a, b, c}
        // is built in first-seen order.
        val copy = LinkedHashSet(base)
        copy.addAll(collection)
        return copy
    }

    fun filterValid(list: ArrayList<*>): ItemList<Any?> {
        val result: ItemList<Any?> = ItemList()
        for (element in list) {
            // Any element that is not an Entry makes this cast throw. The EMPTY sentinel is
            // matched by identity, not by equality.
            val entry: Entry? = element as Entry?
            if (entry != null && entry !== Entry.Sentinel.EMPTY) {
                result.add(element)
            }
        }
        return result
    }
}
