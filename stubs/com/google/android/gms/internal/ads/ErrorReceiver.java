// Stand-in for the Google Mobile Ads SDK's receiver of an ad error parcel (the source never names its type).
package com.google.android.gms.internal.ads;

import app.ads2.ResponseInfoParcelable;

public interface ErrorReceiver {
    void onError(ResponseInfoParcelable error);
}
