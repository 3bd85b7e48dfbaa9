// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdValue: the value of one paid ad event.
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
