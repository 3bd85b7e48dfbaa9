// Stand-in for Google Mobile Ads AdError (a failed show) under the name adsdk.AdFailure.
package adsdk

class AdFailure(val code: Int, val message: String)
