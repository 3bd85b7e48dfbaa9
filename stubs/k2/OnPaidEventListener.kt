// Stand-in for Google Mobile Ads OnPaidEventListener under the name k2.OnPaidEventListener.
package k2

interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
