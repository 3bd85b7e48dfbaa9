/*
 * Holds one ad's identifiers, scene, type, ad object and VP-request flag as an immutable value.
 */
package ads

internal data class CacheAds(val adId: String, val adName: String, val scene: String,
                             val adType: String, val cacheAd: Any?, val isVpReq: Boolean)
