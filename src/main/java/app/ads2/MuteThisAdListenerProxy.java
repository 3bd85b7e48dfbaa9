/*
 * Wraps an IBinder under the IMuteThisAdListener descriptor. muteAd passes the result of j() and
 * the code 1 to m, and returns nothing.
 */
package app.ads2;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jc;

final public class MuteThisAdListenerProxy extends jc implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder galNativeImpliLoaded) {
        super(galNativeImpliLoaded, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void muteAd() {
        m(j(), 1);
    }
}
