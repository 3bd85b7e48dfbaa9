// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener.
package app.ads;

public interface PaidEventListener {
    void onPaidEvent(PaidEventInfo info);
}
