package top.zenrazo.proxy

/**
 * Wraps an activity as a no-argument function that calls HomeActivity.performAction on it.
 */
class HomeActivityAction(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        HomeActivity.performAction(activity)
    }
}
