package fb

import top.zenrazo.proxy.MyApp

/**
 * Posted by the splash progress while MyApp.needsDelayedInit is set: the delayed start has now
 * run, so the flag is cleared.
 */
class DelayedInitRunnable : Runnable {
    override fun run() {
        // This only clears the flag; nothing here sets it again.
        MyApp.needsDelayedInit = false
    }
}
