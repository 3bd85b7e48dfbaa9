// Stand-in for the Google Mobile Ads SDK's paid-event listener binder type (IOnPaidEventListener).
package app.ads2;

import android.os.IInterface;

public interface OnPaidEventListener extends IInterface {
}
