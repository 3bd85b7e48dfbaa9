/*
 * Checks how MyApp starts under Robolectric. In the main process it installs CrashReporter,
 * analytics, remote config and ad initialisation, and counts started activities. In another
 * process it only sets its WebView data directory. It also follows StarActivity until it launches
 * HomeActivity, and checks that returning from the background brings the splash back.
 * MyApp.mobileAdsEnabled is a static flag shared across tests, so it is reset before each one.
 */
package top.zenrazo.proxy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import common.AnalyticsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import report.CrashReporter
import top.zenrazo.proxy.ui.StarActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun foreground() {
        MyApp.mobileAdsEnabled = false
    }

    @Test
    fun coldStartInTheMainProcessSetsUpCrashesAnalyticsAdsAndLifecycle() {
        // Robolectric creates the application before the test starts, so its onCreate has already
        // run here.
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertSame(CrashReporter.instance, Thread.getDefaultUncaughtExceptionHandler())
        assertNotNull(AnalyticsHolder.analytics)
        assertTrue(MyApp.remoteConfigFetched)
        val manager = ads.AdsSettingsManager.getInstance()
        assertTrue(manager.isInitializing || manager.isInitialized)
        Robolectric.buildActivity(Activity::class.java).setup()
        // counter reads 1 after a single activity has been set up.
        assertEquals(1, app.counter)
    }

    @Test
    fun otherProcessOnlyGetsItsOwnWebViewDirectory() {
        // A second MyApp is built by hand. attachBaseContext is protected, so it is called through
        // reflection to give the app a base context before onCreate.
        val other = MyApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(other, RuntimeEnvironment.getApplication().baseContext)
        // The process name is set to the :openvpn process before onCreate runs.
        ShadowApplication.setProcessName("top.zenrazo.proxy:openvpn")
        other.onCreate()
        // The hidden WebViewFactory suffix shows the data directory was set to the process name,
        // and the empty callback list shows no lifecycle callbacks were registered.
        val suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix")
            .apply { isAccessible = true }.invoke(null)
        assertEquals("top.zenrazo.proxy:openvpn", suffix)
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(other) as Collection<*>
        assertTrue(callbacks.isEmpty())
    }

    @Test
    fun splashAnimatesThenHandsOnToHome() {
        val controller = Robolectric.buildActivity(StarActivity::class.java).setup()
        val splash = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        // The loop both sleeps in real time and advances the main looper, so work on other threads
        // and posted steps can both progress. The 40-second deadline ends it if Home never starts.
        val deadline = System.currentTimeMillis() + 40_000
        var next = shadowOf(splash).nextStartedActivity
        var level = 0
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(50))
            // The highest level seen is kept, because the level is only sampled between looper
            // steps.
            level = maxOf(level, splash.progressDrawable.level)
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull("the splash never handed on", next)
        // The level animation posts each step to the main thread; run the steps already posted.
        looper.idleFor(Duration.ofMillis(100))
        level = maxOf(level, splash.progressDrawable.level)
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // A level above zero shows the progress animation ran.
        assertTrue(level > 0)
    }

    @Test
    fun returningFromBackgroundBringsTheSplashBack() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // Going to the background sets mobileAdsEnabled to true.
        controller.pause().stop()
        assertTrue(MyApp.mobileAdsEnabled)
        // Coming back to the foreground starts StarActivity from the current activity and sets the
        // flag back to false.
        controller.restart().start()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StarActivity::class.java.name, next!!.component!!.className)
        assertFalse(MyApp.mobileAdsEnabled)
        // A second activity start while in the foreground shows nothing more.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
