/*
 * Action 0 logs a "proxy" click event, creating the shared analytics first if needed, then opens
 * the per-app proxy screen from HomeActivity. Any other code makes a ConFailedActivity return
 * RESULT_OK and finish. target must be the activity type its action expects, or the cast throws.
 */
package app.handlers

import analytics.AnalyticsFactory
import android.app.Activity
import android.content.Intent
import android.view.View
import base.BaseActivity
import common.AnalyticsHolder
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.AppProxyActiivty
import top.zenrazo.proxy.ui.ConFailedActivity
import tracking.AnalyticsLogger

class ProxyClickListener(
    val target: BaseActivity<*>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == 0) {
            // Open the per-app proxy screen
            val activity = target as HomeActivity
            if (AnalyticsHolder.analytics == null) {
                AnalyticsHolder.analytics = AnalyticsFactory.create()
            }
            AnalyticsHolder.analytics?.let {
                AnalyticsLogger.logEvent("value", "proxy", it, "v507_USER_CLICK_BTN")
            }
            activity.startActivity(Intent(activity, AppProxyActiivty::class.java))
        } else {
            val act = target as ConFailedActivity
            act.setResult(Activity.RESULT_OK)
            act.finish()
        }
    }
}
