package progress

import kotlin.jvm.internal.Ref
import top.zenrazo.proxy.ui.StarActivity

/**
 * Posted to the main thread by the splash level animation: shows the counter (0..100) as the level
 * of the splash image's clip drawable (0..10000).
 */
class ProgressRunnable(
    private val activity: StarActivity,
    private val kind: Int,
    private val counter: Ref.IntRef
) : Runnable {
    override fun run() {
        // Maps 0..100 onto 0..10000: a counter of 37 gives level 3700.
        activity.progressDrawable.level = counter.element * 100
    }
}
