// Stand-in for Google Mobile Ads LoadAdError under its renamed name k2.dgerddx_2 (wrwew = message).
package k2

class dgerddx_2(val code: Int, val wrwew: String)
