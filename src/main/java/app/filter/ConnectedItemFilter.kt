/*
 * Predicate true only when the provider's value() is a ConnectedItem instance.
 */
package app.filter

import app.items.ConnectedItem
import app.model.ValueProvider

object ConnectedItemFilter : (ValueProvider) -> Boolean {
    override fun invoke(item: ValueProvider): Boolean {
        return item.value() is ConnectedItem
    }
}
