package ads

import adformats.InterstitialAd
import adsdk.AdFailure
import adshow.ShowCallback
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ads.AdImpressionListener
import app.handlers.Flags
import app.webengine.SignalCollector
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.proxy.ping.PreferenceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import openad.OpenAd
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.R
import top.zenrazo.proxy.rewardadm.bean.RewLavaAdCtrl
import tasks.CompleteListener
import tasks.TaskResult

/**
 * The app's ads: the remote ad control, one load per scene with its timeout, the cache of loaded
 * ads and their showing. Scenes: "vpn_splash" (app open), "vpn_normal_sence" (interstitial),
 * "vpn_add_time" (rewarded interstitial), "vpn_disconn_and_loc" (native). Which ad unit and format
 * a scene loads comes from the ad control's lava_ad_detail ("as" = scene, "ai" = ad unit id,
 * "an" = ad name, "at" = format). Runs on the main thread.
 */
internal object RewAdsManager {
    const val TAG = "RewAdsManager"

    /** Remote Config key whose value is the ad control JSON (RewLavaAdCtrl). */
    const val AD_CONTROL_KEY = "rew_lava_ad_ctrl"

    /** Formats named by LavaAdDetail.at. */
    const val FORMAT_APP_OPEN = "open"
    const val FORMAT_INTERSTITIAL = "inter"
    const val FORMAT_REWARDED_INTERSTITIAL = "reward_inter"
    const val FORMAT_NATIVE = "native"

    /** The remote ad control; null until it is read, and every gate treats null as off. */
    var adControl: RewLavaAdCtrl? = null

    /** Scenes with a load under way. */
    val loadingScenes: MutableSet<String> = HashSet()

    /** Loaded ads not yet shown. */
    val loadedAds: MutableList<CacheAds> = ArrayList()

    /** True while a full-screen ad is on screen. */
    var fullScreenAdShowing = false

    /** The native ad that was last shown (set by its paid event). */
    var nativeAdHolder: SignalCollector? = null

    /** True once the splash ad was shown in this process. */
    var splashAdShown = false

    /** Callers waiting for the load under way of a scene; removed once the load answered. */
    private val waitingCallbacks = HashMap<String, MutableList<(Any?, String) -> Unit>>()

    /**
     * KotlinJsonAdapterFactory lets Moshi build the RewLavaAdCtrl adapter by reflection.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Sets up Remote Config with the in-app defaults (res/xml/remote_config_defaults), reads the
     * ad control from it and fetches: AdEventListener reports the fetch, after which the fetched
     * ad control replaces the one read before.
     */
    fun initAdControl() {
        val startTime = Ref.LongRef()
        startTime.element = System.currentTimeMillis()
        FirebaseApp.initializeApp(MyApp.instance)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Read once now from what the config already holds, so the ad gates need not wait for the
        // fetch.
        readAdControl(remoteConfig)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(AdEventListener(startTime))
            .addOnCompleteListener(object : CompleteListener {
                override fun onComplete(task: TaskResult) {
                    // A failed fetch keeps the ad control read before.
                    if (task.succeeded()) {
                        readAdControl(remoteConfig)
                    }
                }
            })
    }

    private fun readAdControl(remoteConfig: FirebaseRemoteConfig) {
        val json = remoteConfig.getString(AD_CONTROL_KEY)
        // An empty value leaves adControl as it is.
        if (json.isEmpty()) {
            return
        }
        // JSON that fails to parse is only logged, and a null parse keeps the old ad control.
        try {
            adControl = moshi.adapter(RewLavaAdCtrl::class.java).fromJson(json) ?: adControl
        } catch (e: Exception) {
            Log.e(TAG, "ad control: ${e.message}")
        }
    }

    fun hasLoadedAd(scene: String): Boolean = loadedAds.any { it.scene == scene }

    /**
     * Caches a loaded ad. isVpReq tells whether it was requested while connected (the connect IP is
     * stored only then), which decides whether its revenue post carries the IP.
     */
    fun addLoadedAd(adId: String, adName: String, scene: String, adType: String, ad: Any) {
        // A null or empty connect IP marks the ad as requested while not connected.
        val connectIp = PreferenceStore.prefs.getString("app_connect_ip", "")
        loadedAds.add(CacheAds(adId, adName, scene, adType, ad, !connectIp.isNullOrEmpty()))
    }

    fun preloadSplashAds(scene: String, callback: (Any?, String) -> Unit) {
        initAds(scene, callback)
    }

    /**
     * Answers callback with the scene's ad: a cached one at once; else it loads one, and callback
     * gets the ad, or null when the load fails or its timeout passes first. A caller that comes
     * while the scene is loading waits for that load; one that comes after that load already
     * answered, or for a scene with no ad unit, gets null at once.
     */
    fun initAds(scene: String, callback: (Any?, String) -> Unit) {
        // The first cached ad of the scene wins, whatever its format. It stays cached until shown.
        val cacheAd = loadedAds.firstOrNull { it.scene == scene }
        if (cacheAd != null) {
            callback.invoke(cacheAd.cacheAd, cacheAd.adName)
            return
        }
        // After the load has answered but before its listener frees the scene, no waiting list
        // exists, so the caller gets null.
        if (scene in loadingScenes) {
            val waiting = waitingCallbacks[scene]
            if (waiting != null) {
                waiting.add(callback)
            } else {
                callback.invoke(null, scene)
            }
            return
        }
        // The first lava_ad_detail entry whose as matches decides the unit. Later entries for the
        // scene are never used.
        val detail = adControl?.lava_ad_detail?.firstOrNull { it.`as` == scene }
        if (detail == null) {
            callback.invoke(null, scene)
            return
        }
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "$scene load ${detail.an} ${detail.at}")
        }
        val waiting = mutableListOf(callback)
        waitingCallbacks[scene] = waiting
        // The map entry is removed only while it still holds this list. Callers run from a copy of
        // the list, which is emptied first, so each waiter is called at most once even if answer
        // runs again.
        val answer: (Any?, String) -> Unit = { ad, name ->
            if (waitingCallbacks[scene] === waiting) {
                waitingCallbacks.remove(scene)
            }
            val callers = waiting.toList()
            waiting.clear()
            callers.forEach { it.invoke(ad, name) }
        }
        // Shared by the timeout and the listener. It is true once the timeout has answered null.
        val loadedFlag = Ref.BooleanRef()
        // Each load gets its own Job, so a listener's cancel stops only this load's timeout. Main
        // keeps the timeout's answer on the main thread.
        val timeoutScope = CoroutineScope(Dispatchers.Main + Job())
        val context = MyApp.instance
        val request = AdRequest.Builder().build()
        // Marked as loading before the load starts. The app open, interstitial and rewarded
        // listeners remove the scene when they finish.
        loadingScenes.add(scene)
        when (detail.at) {
            FORMAT_APP_OPEN -> {
                // runAdTimeout is given the ad unit id, while the other timeouts are given the ad
                // name, as the name in their null answer.
                timeoutScope.launch { runAdTimeout(answer, detail.ai, loadedFlag) }
                OpenAd.load(context, detail.ai, request, AppOpenAdLoadListener(timeoutScope, detail.ai, scene,
                    System.currentTimeMillis(), loadedFlag, detail.at, detail.an, answer))
            }
            FORMAT_INTERSTITIAL -> {
                timeoutScope.launch { InterAdTimeoutCoroutine(answer, detail.an, loadedFlag).run() }
                c3.InterstitialAd.load(context, detail.ai, request, InterAdLoadListener(detail.an, scene,
                    timeoutScope, loadedFlag, answer, detail.ai, detail.at))
            }
            FORMAT_REWARDED_INTERSTITIAL -> {
                timeoutScope.launch { RewardInterAdTimeoutCoroutine(answer, detail.an, loadedFlag).run() }
                u2.RewardedInterstitialAd.load(context, detail.ai, request, RewardedInterAdLoadListener(detail.an,
                    scene, timeoutScope, loadedFlag, answer, detail.ai, detail.at))
            }
            FORMAT_NATIVE -> {
                timeoutScope.launch { NativeAdTimeoutCoroutine(answer, detail.an, loadedFlag).run() }
                // NativeAdLoadCallback answers without looking at the timeout, so the timeout is
                // stopped here and a late ad is only cached.
                val nativeAnswer: (Any?, String) -> Unit = { ad, name ->
                    timeoutScope.cancel()
                    if (!loadedFlag.element) {
                        answer.invoke(ad, name)
                    }
                }
                AdLoader.Builder(context, detail.ai)
                    .forNativeAd(NativeAdLoadCallback(detail.ai, detail.an, scene, detail.at, nativeAnswer))
                    .withAdListener(AdEventLogger(scene, detail.an))
                    .build()
                    .loadAd(request)
            }
            else -> {
                // An unknown format frees the scene at once and answers null through answer, which
                // also clears the waiting list.
                loadingScenes.remove(scene)
                answer.invoke(null, scene)
            }
        }
    }

    /**
     * Shows the scene's cached full-screen ad; onDone runs once the ad is closed or could not be
     * shown, or at once when none is cached. actionTag names the action the ad belongs to.
     */
    fun showNormalInterAds(activity: Activity, scene: String, actionTag: String, onDone: () -> Unit) {
        val cacheAd = loadedAds.firstOrNull { it.scene == scene && it.cacheAd is InterstitialAd }
        if (cacheAd == null) {
            onDone.invoke()
            return
        }
        // Removed before showing, so each cached ad is shown at most once, even when showing
        // fails.
        loadedAds.remove(cacheAd)
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "$scene show ${cacheAd.adName} $actionTag")
        }
        val ad = cacheAd.cacheAd as InterstitialAd
        ad.setFullScreenContentCallback(
            if (ad is OpenAd) AppOpenAdCallback(cacheAd, onDone) else InterAdShowCallback(cacheAd, onDone)
        )
        // The connect IP is read at show time, not when the ad was cached. isVpReq says whether
        // the app was connected when the ad was cached.
        ad.setOnPaidEventListener(
            AdImpressionListener(PreferenceStore.prefs.getString("app_connect_ip", "") ?: "", cacheAd.isVpReq)
        )
        // Set before show. InterAdShowCallback clears it when the ad fails to show or is
        // dismissed.
        fullScreenAdShowing = true
        if (ad is u2.RewardedInterstitialAd) {
            ad.show(activity) { reward ->
                if (Flags.DEBUG_MODE) {
                    Log.i(TAG, "$scene reward ${reward.amount} ${reward.type}")
                }
            }
        } else {
            ad.show(activity)
        }
    }

    /**
     * Puts the cached native ad of "vpn_disconn_and_loc" into container; callback tells whether
     * there was one.
     */
    fun showNativeAd(activity: Activity, container: FrameLayout, callback: (Boolean) -> Unit) {
        // Only a cached SignalCollector for this scene qualifies. It is taken out of the cache so
        // it is shown only once.
        val cacheAd = loadedAds.firstOrNull { it.scene == "vpn_disconn_and_loc" && it.cacheAd is SignalCollector }
        if (cacheAd == null) {
            callback.invoke(false)
            return
        }
        loadedAds.remove(cacheAd)
        val nativeAd = cacheAd.cacheAd as SignalCollector
        nativeAd.setListener(AdEventListener(cacheAd))
        val adView = NativeAdView(activity)
        container.removeAllViews()
        container.addView(adView)
        adView.setNativeAd(nativeAd)
        callback.invoke(true)
    }

    /** The interstitial and rewarded variant of AppOpenAdCallback: onDone once it is over. */
    private class InterAdShowCallback(
        private val cacheAd: CacheAds,
        private val onDone: () -> Unit
    ) : ShowCallback() {
        override fun onAdShowed() {
            if (Flags.DEBUG_MODE) {
                Log.i(TAG, "${cacheAd.scene} onAdShowed ${cacheAd.adId}")
            }
        }

        override fun onAdFailedToShow(e: AdFailure) {
            if (Flags.DEBUG_MODE) {
                Log.i(TAG, "${cacheAd.scene} onAdFailedToShow ${e.message}")
            }
            // onDone runs before the flag is cleared, so code inside it still sees a full-screen
            // ad as showing.
            onDone.invoke()
            fullScreenAdShowing = false
        }

        override fun onAdDismissed() {
            onDone.invoke()
            fullScreenAdShowing = false
        }
    }
}
