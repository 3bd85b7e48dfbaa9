// Stand-in for the Google Mobile Ads SDK's native-ad "mute this ad" / click-to-expand callback holder, the
// type a native ad hands out through its getter.
package app.base;

public class CallbackHolder {
    public final Runnable callback;

    public CallbackHolder(Runnable callback) {
        this.callback = callback;
    }
}
