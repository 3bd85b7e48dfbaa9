// Stand-in for Google Mobile Ads OnPaidEventListener under the name adsdk.PaidListener.
package adsdk

interface PaidListener {
    fun onPaidEvent(adValue: PaidValue)
}
