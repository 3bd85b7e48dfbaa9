/*
 * Tracks whether the app is in the foreground by counting started minus stopped activities in
 * `app.counter`. When the count rises to 1 while `MyApp.mobileAdsEnabled` is set, the flag is
 * cleared and `StarActivity` is opened, unless that screen is the one starting. When the count
 * drops to zero, the flag is set again, so the next return to the foreground opens `StarActivity`
 * again.
 */
package app.handlers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.ads.AdActivity
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.ui.StarActivity

/**
 * Lifecycle callbacks
 */

class AppLifecycleCallbacks(private val app: MyApp) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        b: Bundle?,
    ) {
        // This is overwritten on every activity creation, so it holds true only while the most
        // recently created activity is a `StarActivity`.
        MyApp.isFirstRun =
            activity is StarActivity
    }

    override fun onActivityStarted(activity: Activity) {
        // The pre-increment means only the start that takes the count from 0 to 1 qualifies, and
        // clearing the flag first stops a second launch while it is already set.
        if (++app.counter == 1 && MyApp.mobileAdsEnabled) {
            MyApp.mobileAdsEnabled = false
            if ((activity is StarActivity).not()) {
                activity is HomeActivity
                activity.startActivity(
                    Intent(
                        MyApp.instance,
                        StarActivity::class.java
                    )
                )
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Re-arms the flag only once every started activity has stopped; `<= 0` also covers a
        // count that has gone below zero.
        if (--app.counter <= 0 &&
            MyApp.mobileAdsEnabled.not()
        ) {
            MyApp.mobileAdsEnabled = true
        }
        // Clearing `isDebugBuild` right after finishing means only the first `AdActivity` to stop
        // is closed this way.
        if (MyApp.isDebugBuild &&
            activity is AdActivity
        ) {
            activity.finish()
            MyApp.isDebugBuild = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        b: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
