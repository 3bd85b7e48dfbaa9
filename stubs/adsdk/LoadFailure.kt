// Stand-in for Google Mobile Ads LoadAdError under the name adsdk.LoadFailure (description = message).
package adsdk

class LoadFailure(val code: Int, val description: String)
