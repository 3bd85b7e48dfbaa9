package top.zenrazo.proxy

/**
 * Wraps an activity as a no-argument function that calls HomeActivity.jumpReport on it.
 */
class HomeActivityAction(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        HomeActivity.jumpReport(activity)
    }
}
