// Stand-in for Google Mobile Ads com.google.android.gms.ads.OnPaidEventListener.
package com.google.android.gms.ads

interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
