/*
 * After a fixed 10000 ms wait, it reports a null ad under adName and marks loadedFlag as timed
 * out.
 */
package ads

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class RewardInterAdTimeoutCoroutine(
    val callback: (ad: Any?, name: String) -> Unit,
    val adName: String,
    val loadedFlag: Ref.BooleanRef
) {
    suspend fun run() {
        delay(10 * 1000)
        callback.invoke(null, adName)
        loadedFlag.element = true
    }
}
