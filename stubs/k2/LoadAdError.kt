// Stand-in for Google Mobile Ads LoadAdError under the name k2.LoadAdError.
package k2

/**
 * No domain, cause or response info.
 */
class LoadAdError(val code: Int, val message: String)
