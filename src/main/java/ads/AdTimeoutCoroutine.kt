/*
 * Waits for a configured timeout and then answers the load callback with no ad. It also marks the
 * load as handled, so a later real result does not call back a second time.
 */
package ads

import ads.RewAdsManager.adControl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun runAdTimeout(
    callback: (ad: Any?, adId: String) -> Unit, adId: String,
    adLoaded: Ref.BooleanRef
) {
    // The wait defaults to 5000 ms when there is no ad control or timeout setting.
    val delayTime = adControl?.lava_ad_ctrl?.sence_ad_timeout ?: 5000L
    delay(delayTime)
    // If the scope is cancelled during the delay, neither the callback nor the flag update runs.
    // The flag is set only after the null answer has been sent.
    callback.invoke(null, adId)
    adLoaded.element = true
}
