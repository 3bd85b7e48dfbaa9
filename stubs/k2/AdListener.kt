// Stand-in for Google Mobile Ads AdListener under the name k2.AdListener.
package k2

/**
 * Lacks onAdClicked, onAdClosed and onAdOpened.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdImpression() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
