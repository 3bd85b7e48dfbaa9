// Stand-in for Google Mobile Ads AdLoadCallback under its renamed name c3.wrwew_2:
// fljfhoat = onAdFailedToLoad, supcgder = onAdLoaded.
package c3

import k2.LoadAdError

abstract class wrwew_2 {
    open fun fljfhoat(error: LoadAdError) {}
    open fun supcgder(ad: Any) {}
}
