// Stand-in for Google Mobile Ads AdLoadCallback under the name c3.AdLoadCallback.
package c3

import k2.LoadAdError

abstract class AdLoadCallback {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdLoaded(ad: Any) {}
}
