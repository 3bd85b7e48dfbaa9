// Stand-in for the Google Mobile Ads SDK's ad-click callback (the app-facing side of IAdClickListener).
package app.ads2;

public interface ClickHandler {
    void onAdClicked();
}
