// Stand-in for the Google Mobile Ads full-screen ads (app open, interstitial, rewarded interstitial) under the
// name adformats.InterstitialAd: a blank placeholder that, once shown, reports shown, one paid impression
// and dismissed, in that order, on the main thread. Only StandInAds creates them.
package adformats

import adsdk.AdFailure
import adshow.ShowCallback
import android.app.Activity
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.StandInAds

abstract class InterstitialAd(val adUnitId: String) {
    private var callback: ShowCallback? = null
    private var valueReporter: OnPaidEventListener? = null
    private var paidEventListener: OnPaidEventListener? = null
    private var shown = false

    /** Set by prepare(): the ad is shown in immersive mode. */
    var immersiveMode = false
        private set

    fun prepare() {
        immersiveMode = true
    }

    fun setCallback(callback: ShowCallback?) {
        this.callback = callback
    }

    fun setFullScreenContentCallback(callback: ShowCallback?) {
        this.callback = callback
    }

    fun setValueReporter(reporter: OnPaidEventListener?) {
        valueReporter = reporter
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    open fun show(activity: Activity) {
        val showCallback = callback
        if (shown) {
            StandInAds.post { showCallback?.onAdFailedToShow(AdFailure(1, "The ad has already been shown.")) }
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            StandInAds.post {
                showCallback?.onAdFailedToShow(AdFailure(3, "The ad can not be shown when app is not in foreground."))
            }
            return
        }
        shown = true
        // Dismissal follows at once here; the real ad reports it only when the user closes it.
        StandInAds.post {
            showCallback?.onAdShowed()
            // The placeholder earns nothing: its impression is worth 0 micros, precision unknown (0).
            valueReporter?.onPaidEvent(AdValue(0, "USD", 0L))
            paidEventListener?.onPaidEvent(AdValue(0, "USD", 0L))
            afterImpression()
            showCallback?.onAdDismissed()
        }
    }

    /** Runs between the impression and the dismissal (a rewarded ad grants its reward here). */
    protected open fun afterImpression() {}
}
