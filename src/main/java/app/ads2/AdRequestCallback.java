/*
 * Binder interface whose single callback, onAdRequestResult, receives a ResponseInfoParcelable.
 */
package app.ads2;

import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
    void onAdRequestResult(ResponseInfoParcelable responseInfo);
}
