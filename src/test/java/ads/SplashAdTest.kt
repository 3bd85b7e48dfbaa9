package ads

import android.content.Intent
import android.os.Looper
import api.ApiClient
import backend.BackendServer
import com.google.android.gms.ads.StandInAds
import common.AnalyticsHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.ui.StarActivity

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        MyApp.mobileAdsEnabled = false
        RewAdsManager.loadedAds.clear()
        RewAdsManager.loadingScenes.clear()
        RewAdsManager.splashAdShown = false
        // Zero means no forced load failures; the second test raises it to 1 so that the app-open
        // load fails.
        StandInAds.failNextLoads(0)
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8808/")
    }

    /** Runs the splash screen until it starts the next screen; answers the events it logged. */
    private fun runSplash(): Pair<Intent?, List<Pair<String, Any?>>> {
        // Counting the events already logged lets runSplash drop them, so events from setup or
        // earlier tests cannot satisfy the assertions; a missing analytics holder counts as zero.
        val before = AnalyticsHolder.analytics?.loggedEvents?.size ?: 0
        val splash = Robolectric.buildActivity(StarActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 40_000
        var next = shadowOf(splash).nextStartedActivity
        // Both steps are needed. Background work on real threads needs wall-clock time, and the
        // results it posts to the main looper run only when the shadow looper is idled.
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(50))
            next = shadowOf(splash).nextStartedActivity
        }
        val events = AnalyticsHolder.analytics!!.loggedEvents.drop(before).map { it.name to it.params.get("value") }
        return next to events
    }

    @Test
    fun theSplashShowsItsAppOpenAdThenGoesHome() {
        val (next, events) = runSplash()
        assertNotNull("the splash never handed on", next)
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(RewAdsManager.splashAdShown)
        // The screen's own event and the ad's impression reach the analytics stand-in.
        assertTrue(events.contains("v507_USER_APP_PAGE" to "splash"))
        assertTrue(events.contains("v507_AD_IMP_APP_OPEN" to "splash"))
        // Its paid event is posted as ad type 6.
        val deadline = System.currentTimeMillis() + 10_000
        // The upload runs after the hand-off on another thread, so the test polls for up to 10
        // seconds; if nothing has arrived by then, indexing the first upload fails the test.
        while (server.adUploads.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val value = (server.adUploads[0]["data"] as List<*>)[0] as Map<*, *>
        assertEquals(6, (value["adType"] as Number).toInt())
    }

    @Test
    fun withNoSplashAdTheSplashGoesHomeAtOnce() {
        StandInAds.failNextLoads(1)
        val (next, events) = runSplash()
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertFalse(RewAdsManager.splashAdShown)
        assertTrue(events.contains("v507_VP_REQUEST_APP_OPEN" to "failed"))
        assertFalse(events.any { it.first == "v507_AD_IMP_APP_OPEN" })
    }
}
