// Stand-in for Google Mobile Ads FullScreenContentCallback under the name adshow.ShowCallback.
package adshow

import adsdk.AdFailure

/**
 * Unlike FullScreenContentCallback, there is no impression callback.
 */
abstract class ShowCallback {
    open fun onAdShowed() {}
    open fun onAdFailedToShow(e: AdFailure) {}
    open fun onAdDismissed() {}
    open fun onAdClicked() {}
}
