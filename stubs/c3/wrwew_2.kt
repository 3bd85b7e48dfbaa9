// Stand-in for Google Mobile Ads AdLoadCallback under its renamed name c3.wrwew_2:
// fljfhoat = onAdFailedToLoad, supcgder = onAdLoaded.
package c3

import k2.dgerddx_2

abstract class wrwew_2 {
    open fun fljfhoat(error: dgerddx_2) {}
    open fun supcgder(ad: Any) {}
}
