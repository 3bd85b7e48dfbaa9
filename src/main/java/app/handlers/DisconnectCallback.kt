package app.handlers

import top.zenrazo.proxy.HomeActivity

/**
 * Runs the user disconnect once the loading step is over.
 */
class DisconnectCallback(val activity: HomeActivity) : () -> Unit {
    /**
     * Fits anywhere a no-argument Kotlin function is expected and returns nothing.
     */
    override fun invoke() {
        activity.onDisconnectClick()
    }
}
