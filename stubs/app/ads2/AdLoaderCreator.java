// Stand-in for the Google Mobile Ads SDK's ad-loader-builder creator held by the client pipeline.
package app.ads2;

public class AdLoaderCreator {
    public AdLoaderCreator() {
    }
}
