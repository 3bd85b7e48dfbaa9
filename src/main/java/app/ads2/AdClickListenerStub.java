/*
 * Binder stub that takes ad-click calls from a remote caller and passes them to a local
 * ClickHandler; transaction code 1 ends in onAdClicked and writes a no-exception reply.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.kc;

public final class AdClickListenerStub extends kc implements AdEventListener {
    public final ClickHandler listener;

    public AdClickListenerStub(ClickHandler listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final boolean S3(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            onAdEvent();
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 are not handled here and return false.
        return false;
    }

    @Override
    public final void onAdEvent() {
        this.listener.onAdClicked();
    }
}
