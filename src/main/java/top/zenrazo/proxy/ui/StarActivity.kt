/*
 * Runs the splash screen. It starts IP and country lookups through SplashViewModel, drives two
 * Timer tasks, logs a splash analytics event and preloads the vpn_splash ad. showOpenAd checks two
 * flags, mobileAdsReady and canShowAd, and then either shows a cached InterstitialAd or runs
 * SplashJumpLambda directly. When MyApp.mobileAdsEnabled is false, mobileAdsReady stays false and
 * a loadState observer is registered instead. onDestroy cancels both timers so their threads stop
 * with the activity.
 */
package top.zenrazo.proxy.ui

import adformats.InterstitialAd
import ads.AppOpenAdCallback
import ads.RewAdsManager
import android.graphics.drawable.ClipDrawable
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import app.ui.binding.SeekBarBinding
import fb.StarProgressTask
import fb.ProgressTimerTask
import fb.OpenAdCallback
import fb.SplashJumpLambda
import fb.StarReadyLambda
import app.handlers.Flags
import kotlin.jvm.internal.Ref
import analytics.AnalyticsFactory
import app.ads.AdValueReporter
import app.ads.CountryInfoTask
import app.ads.DataTools
import app.ads.IpLookupTask
import model.SplashViewModel
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import top.zenrazo.proxy.MyApp
import tracking.AnalyticsLogger
import java.util.Date
import java.util.Timer

class StarActivity : BaseBindingActivity<SeekBarBinding>() {
    var viewModel: SplashViewModel? = null
    var mobileAdsReady = false
    /**
     * Starts false and is not set anywhere in this class. showOpenAd does nothing until it is
     * true.
     */
    var canShowAd = false
    var refreshTimer: Timer? = null
    var progressTimer: Timer? = null
    lateinit var progressDrawable: ClipDrawable
    val defaultIndex = -1
    var jumpState = 0
    override fun setupViews() {
        binding.seekBar.isEnabled = false
        val model = ViewModelProvider(this).get(SplashViewModel::class.java)
        viewModel = model
        model.load(
            IpLookupTask(this, null, model),
            CountryInfoTask(this, null, model)
        )
        mobileAdsReady = false
        if (!MyApp.mobileAdsEnabled) {
            viewModel!!.loadState.observe(this, StarReadyLambda(this))
        } else {
            mobileAdsReady = true
        }
        // Each task holds its own IntRef by reference, so its count carries across ticks. The
        // refresh task runs every 200 ms and the progress task every 30 ms, and both start
        // immediately.
        val refreshCount = Ref.IntRef()
        if (refreshTimer == null) {
            refreshTimer = Timer()
        }
        refreshTimer!!.schedule(ProgressTimerTask(refreshCount, this), Date(), 200L)
        val progressCount = Ref.IntRef()
        if (progressTimer == null) {
            progressTimer = Timer()
        }
        progressTimer!!.schedule(StarProgressTask(progressCount, this), Date(), 30L)
        // The analytics instance is created once and kept in AnalyticsHolder. The event is logged
        // only if creation gave a non-null value.
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        var analytics = AnalyticsHolder.analytics
        if (analytics != null) {
            AnalyticsLogger.logEvent("value", "splash", analytics!!, "v507_USER_APP_PAGE")
        }
        // ClipDrawable levels run from 0 to 10000, so level 0 starts the icon fully clipped. The
        // cast throws ClassCastException if the icon's drawable is not a ClipDrawable.
        progressDrawable = binding.icon.drawable as ClipDrawable
        progressDrawable.setLevel(0)
        RewAdsManager.preloadSplashAds("vpn_splash", OpenAdCallback(this))
    }

    override fun onDestroy() {
        refreshTimer?.let {
            it.cancel()
            refreshTimer = null
        }
        progressTimer?.let {
            it.cancel()
            progressTimer = null
        }
        super.onDestroy()
    }


    override fun createViewBinding() = SeekBarBinding.inflate(layoutInflater)
    override fun onResume() {
        super.onResume()
        // Preloads again on every resume, in addition to the call in setupViews.
        RewAdsManager.preloadSplashAds("vpn_splash", OpenAdCallback(this))
    }

    companion object {
        fun showOpenAd(activity: StarActivity) {
            // Example: on a first run with no splash ad shown yet and no cached vpn_splash entry,
            // the jump callback runs at once. If the cached entry is an InterstitialAd, it is
            // shown with that callback, removed from loadedAds, and splashAdShown is set so it
            // cannot show twice. A cached ad of any other type changes nothing.
            if (activity.mobileAdsReady && activity.canShowAd) {
                val splashAdCallback = SplashJumpLambda(activity)
                val message = "showOpenAd: " + RewAdsManager.splashAdShown + " " + !MyApp.isFirstRun
                if (Flags.DEBUG_MODE) {
                    Log.i(RewAdsManager.TAG, message)
                }
                if (!RewAdsManager.splashAdShown && MyApp.isFirstRun) {
                    val loadedAds = RewAdsManager.loadedAds
                    val cacheAd =
                        loadedAds.firstOrNull { "vpn_splash" == it.scene }
                    if (cacheAd == null) {
                        splashAdCallback.invoke()
                        return
                    }
                    val baseAd = cacheAd.cacheAd
                    if (baseAd is InterstitialAd) {
                        baseAd.prepare()
                        baseAd.setValueReporter(
                            AdValueReporter(
                                PreferenceStore.prefs.getString("app_connect_ip", "") ?: "",
                                cacheAd.isVpReq
                            )
                        )
                        baseAd.setCallback(AppOpenAdCallback(cacheAd, splashAdCallback))
                        baseAd.show(activity)
                        loadedAds.remove(cacheAd)
                        RewAdsManager.splashAdShown = true
                    }
                }
            }
        }

    }

}
