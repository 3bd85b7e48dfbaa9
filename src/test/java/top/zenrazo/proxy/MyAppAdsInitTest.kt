package top.zenrazo.proxy

import ads.AdsSettingsManager
import ads.SettingsListener
import app.ads2.MobileAdsSettingsManagerStub
import com.google.android.gms.internal.ads.r00
import com.google.android.gms.internal.ads.DebugLog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * App start runs MobileAds.initialize's inlined body: the settings manager connects (to the SDK's
 * fallback service here), the init runnable goes to the serial ads executor, and the service's
 * completion marks the manager initialized. Held in src/test/pending until MyApp is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class MyAppAdsInitTest {
    @Test
    fun appStartInitializesMobileAdsOnTheAdsExecutor() {
        // The application class from the manifest must be MyApp, or none of the start-up ran.
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        val manager = AdsSettingsManager.getInstance()
        assertTrue(manager.isInitializing || manager.isInitialized)
        assertTrue(manager.adsService is MobileAdsSettingsManagerStub)
        assertTrue((manager.adsService as MobileAdsSettingsManagerStub).settingsManager is SettingsListener)

        // The executor is serial: once this returns, the init runnable has run.
        r00.serial.submit {}.get()
        // Runs whatever the finished init posted to the main thread before the state is checked.
        ShadowLooper.idleMainLooper()

        assertTrue(manager.isInitialized)
        assertFalse(manager.isInitializing)
        // Starting the app leaves the SDK's debug log off.
        assertFalse(DebugLog.enabled)
    }
}
