/*
 * IInterface with one no-argument muteAd call, which MuteThisAdListenerProxy implements over a
 * binder.
 */
package app.ads2;

import android.os.IInterface;

public interface MuteThisAdListener extends IInterface {
    void muteAd();
}
