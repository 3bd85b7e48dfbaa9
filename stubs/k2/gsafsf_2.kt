// Stand-in for Google Mobile Ads OnPaidEventListener under its renamed name k2.gsafsf_2
// (fafasdf = onPaidEvent).
package k2

interface gsafsf_2 {
    fun fafasdf(adValue: vxfs_2)
}
