/*
 * Wraps an IBinder under the IMuteThisAdReason descriptor. Each getter passes j() and a code to k,
 * reads one string from the returned Parcel and recycles that Parcel.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;

final public class MuteThisAdReasonProxy extends jc implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder clickPairingAsset) {
        super(clickPairingAsset, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() {
        // getDescription uses code 2 and getTitle uses code 1; swapping the codes would swap the
        // strings returned.
        Parcel reply = k(j(), 2);
        String result = reply.readString();
        // The string is read before recycling, because a recycled Parcel must not be read.
        reply.recycle();
        return result;
    }

    @Override
    public final String getTitle() {
        Parcel reply = k(j(), 1);
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
