// Stand-in for the Google Mobile Ads SDK's OnCustomRenderedAdLoadedListener.
package app.adformats;

public interface CustomRenderListener {
    void onCustomRenderedAdLoaded(Object ad);
}
