// Stand-in for Google Mobile Ads AdListener under its renamed name k2.gfrrfd_2:
// dsfsdgh = onAdLoaded, gfrrfd = onAdImpression, wrwew = onAdFailedToLoad.
package k2

abstract class gfrrfd_2 {
    open fun dsfsdgh() {}
    open fun gfrrfd() {}
    open fun wrwew(error: dgerddx_2) {}
}
