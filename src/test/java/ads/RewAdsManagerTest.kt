/*
 * Tests RewAdsManager under Robolectric with MyApp as the application. setUp starts a
 * BackendServer from stubs/backend and points ApiClient at it. It also clears the manager's ad
 * cache, loading set and showing flag, plus any pending StandInAds failures or delays, so each
 * test starts with no ads. tearDown stops the server and restores the base URL. The main looper is
 * driven by hand through idle. The tests cover caching and showing, a load timeout with a late ad,
 * a failed load, paid-event uploads and the Remote Config report.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import api.ApiClient
import backend.BackendServer
import com.google.android.gms.ads.StandInAds
import common.AnalyticsHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import top.zenrazo.proxy.MyApp

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class RewAdsManagerTest {
    private lateinit var activity: Activity
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Paid events post to the backend stand-in.
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        // MyApp.onCreate read the ad control from the in-app Remote Config defaults.
        RewAdsManager.loadedAds.clear()
        RewAdsManager.loadingScenes.clear()
        RewAdsManager.fullScreenAdShowing = false
        StandInAds.failNextLoads(0)
        StandInAds.delayNextLoads(0, 0L)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8808/")
    }

    /**
     * The paused main looper runs nothing until told. idleFor advances the clock by the given
     * seconds and runs what falls due, then idle runs whatever is due at that moment.
     */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Loads the scene's ad and answers with what initAds handed back. */
    private fun load(scene: String): Any? {
        var answered: Any? = null
        var calls = 0
        RewAdsManager.initAds(scene) { ad, _ ->
            answered = ad
            calls++
        }
        idle()
        // Both no answer and a second answer to the one request fail here.
        assertEquals(1, calls)
        return answered
    }

    @Test
    fun eachSceneLoadsFromTheRemoteControlAndShows() {
        // Fails if the Remote Config defaults read at startup do not enable cache_timeout_ad.
        assertEquals(true, RewAdsManager.adControl?.lava_ad_ctrl?.cache_timeout_ad)
        for (scene in listOf("vpn_splash", "vpn_normal_sence", "vpn_add_time")) {
            val ad = load(scene)
            assertNotNull(scene, ad)
            assertTrue(RewAdsManager.hasLoadedAd(scene))
            // A second request is answered from the cache, at once.
            var cached: Any? = null
            RewAdsManager.initAds(scene) { answer, _ -> cached = answer }
            // Checks identity, not equality: the cached answer must be the very object the load
            // produced.
            assertTrue(ad === cached)

            var done = 0
            RewAdsManager.showNormalInterAds(activity, scene, "inter_ad") { done++ }
            // The showing flag is set before the looper runs. After idle, the done callback has
            // fired once and the scene's ad is used up.
            assertTrue(RewAdsManager.fullScreenAdShowing)
            idle()
            assertEquals(scene, 1, done)
            assertFalse(RewAdsManager.fullScreenAdShowing)
            assertFalse(RewAdsManager.hasLoadedAd(scene))
        }
        // The app-open ad reports its request, its load cost and its impression.
        val events = AnalyticsHolder.analytics!!.loggedEvents.map { it.name to it.params.get("value") }
        assertTrue(events.contains("v507_VP_REQUEST_APP_OPEN" to "success"))
        assertTrue(events.any { it.first == "v507_AD_APP_OPEN_LOCAL_COST" })
        assertTrue(events.contains("v507_AD_IMP_APP_OPEN" to "splash"))
        assertNotNull(load("vpn_disconn_and_loc"))
        val container = FrameLayout(activity)
        var shown: Boolean? = null
        RewAdsManager.showNativeAd(activity, container, { shown = it })
        assertEquals(true, shown)
        assertEquals(1, container.childCount)
        // The first native show used the loaded ad, so a second show without a new load reports
        // false.
        RewAdsManager.showNativeAd(activity, container, { shown = it })
        assertEquals(false, shown)
    }

    @Test
    fun aTimeoutAnswersNullAndALateAdIsOnlyCached() {
        // One load is held for 20 s, yet by 7 s the first caller has already been answered with
        // null.
        StandInAds.delayNextLoads(1, 20_000L)
        val answers = ArrayList<Any?>()
        RewAdsManager.initAds("vpn_normal_sence") { ad, _ -> answers.add(ad) }
        idle(7)
        assertEquals(listOf<Any?>(null), answers)
        // A caller that comes while the late load is still under way is answered at once.
        RewAdsManager.initAds("vpn_normal_sence") { ad, _ -> answers.add(ad) }
        assertEquals(listOf<Any?>(null, null), answers)
        // The late ad arrives within this span and fills the cache. It also clears the loading
        // mark without calling either callback again.
        idle(20)
        assertEquals(2, answers.size)
        assertTrue(RewAdsManager.hasLoadedAd("vpn_normal_sence"))
        assertFalse("vpn_normal_sence" in RewAdsManager.loadingScenes)
    }

    @Test
    fun withNoAdTheFlowJumpsOn() {
        StandInAds.failNextLoads(1)
        assertNull(load("vpn_add_time"))
        assertFalse("vpn_add_time" in RewAdsManager.loadingScenes)
        var jumped = false
        RewAdsManager.showNormalInterAds(activity, "vpn_add_time", "ACTION_ADD_TIME_INTER_AD") { jumped = true }
        assertTrue(jumped)
    }

    @Test
    fun paidEventsReachTheServer() {
        load("vpn_normal_sence")
        RewAdsManager.showNormalInterAds(activity, "vpn_normal_sence", "inter_ad") {}
        idle()
        load("vpn_disconn_and_loc")
        RewAdsManager.showNativeAd(activity, FrameLayout(activity), {})
        idle()
        // Uploads travel over real sockets on other threads, so the test polls for up to 10 s in
        // 50 ms steps instead of idling the looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.adUploads.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // Interstitials post as ad type 1, native ads as 3.
        val adTypes = server.adUploads.map { upload ->
            (((upload["data"] as List<*>)[0] as Map<*, *>)["adType"] as Number).toInt()
        }.sorted()
        assertEquals(listOf(1, 3), adTypes)
        // The native ad that was shown is the one its paid event keeps.
        assertNotNull(RewAdsManager.nativeAdHolder)
    }

    @Test
    fun remoteConfigFetchIsReported() {
        assertTrue(MyApp.remoteConfigFetched)
        val events = AnalyticsHolder.analytics!!.loggedEvents
        // Takes the last fetch event logged, so an earlier one with another value does not decide
        // the check.
        val get = events.last { it.name == "v507_REMOTE_CONFIG_FIREBASE_GET" }
        assertEquals("1", get.params.getString("value"))
    }
}
