/*
 * Waits sence_ad_timeout milliseconds, or 6000 when no control value exists. It then reports a
 * null ad and sets loadedFlag, so the load listener skips its own callback.
 */
package ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class InterAdTimeoutCoroutine(
    val callback: (ad: Any?, name: String) -> Unit,
    val adName: String,
    val loadedFlag: Ref.BooleanRef
) {
    suspend fun run() {
        val delay = RewAdsManager.adControl?.lava_ad_ctrl?.sence_ad_timeout ?: 6000L
        delay(delay)
        callback.invoke(null, adName)
        loadedFlag.element = true
    }
}
