/*
 * IInterface with an error callback that takes a ResponseInfoParcelable and a no-argument
 * dismissal callback.
 */
package app.ads2;

import android.os.IInterface;

public interface AdEventCallbacks extends IInterface {
    void onAdError(ResponseInfoParcelable adListener) ;

    void onAdDismissed() ;
}
