/*
 * No-argument action that opens the location screen for the held element, which may be null.
 */
package fb

import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConedActivity

class ConedOpenLocationAction(
    private val activity: ConedActivity,
    private val elem: VpElem?
) : () -> Unit {
    override fun invoke() {
        activity.openLocation(elem)
    }
}
