// Stand-in for the Google Mobile Ads SDK's AdListener: ad lifecycle callbacks that do nothing unless overridden.
package app.ads;

public abstract class AdEventsListener {
    public void onLoadFailed(LoadFailure error) {
    }

    public void onLoaded() {
    }

    public void onImpression() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }
}
