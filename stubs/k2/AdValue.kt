// Stand-in for Google Mobile Ads AdValue under the name k2.AdValue.
package k2

class AdValue(@JvmField val precisionType: Int, @JvmField val currencyCode: String, @JvmField val valueMicros: Long)
