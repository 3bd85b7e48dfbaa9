// Stand-in for Google Mobile Ads AdValue under its renamed name k2.vxfs_2:
// fafasdf = precision type, wrwew = currency code, gfrrfd = value in micros.
package k2

class vxfs_2(@JvmField val fafasdf: Int, @JvmField val wrwew: String, @JvmField val gfrrfd: Long)
