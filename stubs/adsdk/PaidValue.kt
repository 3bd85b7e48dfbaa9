// Stand-in for Google Mobile Ads AdValue under the name adsdk.PaidValue.
package adsdk

class PaidValue(val precision: Int, val currencyCode: String, val valueMicros: Long)
