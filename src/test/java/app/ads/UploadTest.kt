/*
 * Exercises the uploads to the stub backend: a connection log posted through
 * HomeViewModel.launchInScope, and ad revenue values sent by AdImpressionListener.onPaidEvent and
 * DataTools.postAdValue. startServer clears the preferences and seeds the phone id and country
 * code, which reappear in an upload as userId and countryCode. When an ad value upload fails, the
 * values are stored as a PostAds JSON batch under no_upload_ad. The next upload sends them after
 * the new value, and a success empties that key. await polls its condition every 20 ms on the
 * calling thread for up to 10 seconds and idles no looper.
 */
package app.ads

import api.ApiClient
import app.proxy.ping.PreferenceStore
import backend.BackendServer
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import common.JsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues
import top.zenrazo.proxy.entity.ConnectBean
import top.zenrazo.proxy.entity.ConnectEntiry
import top.zenrazo.proxy.entity.PostAds
import top.zenrazo.proxy.entity.PostMessage
import viewmodel.HomeViewModel
import viewmodel.PostErrorCoroutine
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadTest {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        PreferenceStore.prefs.edit().clear().putString("app_phone_id", "phone-1").putString("app_country_code", "DE").commit()
    }

    @After
    fun stopServer() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun adEvents(): List<String> = FirebaseAnalytics.getInstance(app).loggedEvents
        .filter { it.name.startsWith("POST_AD_VALUE") }.map { it.name + ": " + it.params.getString("value") }

    @Test
    fun connectionLogReachesTheBackend() {
        // built and launched as HomeActivity.postConnectLog does
        val message = PostMessage("phone-1", app.packageName, "1.0.0", "35", "DE",
            ConnectBean("2026-12-12 21:30:00", listOf(ConnectEntiry("127.0.0.2", 11941, 3, 1, 420L))))
        val json = JsonHelper.moshi.adapter(PostMessage::class.java).toJson(message)
        HomeViewModel().launchInScope(PostRequestCoroutine(json, null), PostErrorCoroutine(json, null))
        await { server.connectLogs.isNotEmpty() }
        val log = server.connectLogs.single()
        assertEquals("1.0.0", log["appver"])
        val entry = ((log["data"] as Map<*, *>)["connectInfo"] as List<*>).single() as Map<*, *>
        // The stub's parsed JSON gives numbers as doubles, so port 11941, status 1 and connect
        // time 420 compare as 11941.0, 1.0 and 420.0.
        assertEquals(listOf("127.0.0.2", 11941.0, 1.0, 420.0),
            listOf(entry["ip"], entry["port"], entry["status"], entry["connectTime"]))
    }

    @Test
    fun adValueFailingTwiceWaitsForTheNextUpload() {
        // the system asked for memory back first: uploads still run off the main thread
        (app as MyApp).onLowMemory()
        val before = adEvents().size
        server.stop()
        // an interstitial's paid event while the backend is down
        AdImpressionListener("127.0.0.2", true).onPaidEvent(AdValue(1, "USD", 1500L))
        // With the backend stopped, the paid event logs a start and a failure, and its value is
        // saved for later. The filter leaves out the POST_AD_VALUE_ERROR events so that only the
        // start and failure names are compared.
        await { !PreferenceStore.prefs.getString("no_upload_ad", "").isNullOrEmpty() }
        assertEquals(listOf("POST_AD_VALUE: inters star", "POST_AD_VALUE: inters failed"),
            adEvents().drop(before).filter { !it.startsWith("POST_AD_VALUE_ERROR") })

        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        // After the restart, a second paid event sends 700 EUR, with conn false and no ip, in the
        // same request as the 1500 USD kept from the failed call.
        AdImpressionListener("127.0.0.3", false).onPaidEvent(AdValue(2, "EUR", 700L))
        await { server.adUploads.isNotEmpty() }
        val upload = server.adUploads.single()
        assertEquals(listOf("phone-1", app.packageName, "DE"),
            listOf(upload["userId"], upload["appId"], upload["countryCode"]))
        // the new value first, then the one kept from the failed upload
        assertEquals(listOf(listOf(false, null, 700.0, "EUR"), listOf(true, "127.0.0.2", 1500.0, "USD")),
            (upload["data"] as List<*>).map { it as Map<*, *> }.map { listOf(it["conn"], it["ip"], it["adValue"], it["adCurrency"]) })
        await { adEvents().last() == "POST_AD_VALUE: inters success" }
        assertEquals("", PreferenceStore.prefs.getString("no_upload_ad", null))
    }

    @Test
    fun aFailedUploadKeepsThePendingBatchItTook() {
        server.stop()
        PreferenceStore.putString("no_upload_ad",
            DataTools.buildPostAds(MyApp.instance, arrayListOf(AdValues(true, "127.0.0.2", 1, 1, "USD", 1500L))))
        val values = arrayListOf(AdValues(false, null, 1, 2, "EUR", 700L))
        val data = DataTools.buildPostAds(MyApp.instance, values)
        // meanwhile another upload failed and left its own batch
        val other = DataTools.buildPostAds(MyApp.instance, arrayListOf(AdValues(false, null, 3, 0, "GBP", 300L)))
        PreferenceStore.putString("no_upload_ad", other)
        DataTools.postAdValue(data, values, "inters")
        // Expected order: this call's EUR value, then the USD value that was pending when the
        // batch was built, then the GBP batch written meanwhile by another upload. So the failure
        // path adds to what is stored at that moment instead of writing back only its own batch.
        await { PreferenceStore.prefs.getString("no_upload_ad", "") != other }
        val kept = JsonHelper.moshi.adapter(PostAds::class.java).fromJson(PreferenceStore.prefs.getString("no_upload_ad", "")!!)!!
        assertEquals(listOf("EUR", "USD", "GBP"), kept.data.map { it.adCurrency })
    }
}
