// Stand-in for the Google Mobile Ads SDK's video-controller holder of an ad view, which keeps the ad response.
package app.ads;

public class AdLoaderFactoryHelper extends AdResponseHolder {
    public AdLoaderFactoryHelper() {
    }
}
