// Stand-in for the Google Mobile Ads SDK's lite ad loader: holds the listener that load failures go to.
package app.ads2;

public class LiteAdLoader {
    public AdLoadListener listener;

    public LiteAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }
}
