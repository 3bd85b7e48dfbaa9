/*
 * Binder interface with one no-argument callback, onAdEvent, that returns nothing.
 */
package app.ads2;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdEvent();
}
