/*
 * Receives incoming binder transactions under the IAdLoader descriptor and routes each numeric
 * code to the matching AdLoader method, which subclasses implement. Codes 2, 3 and 4 write their
 * result after writeNoException and return early. Codes 1 and 5 return nothing, so they fall
 * through to the shared writeNoException at the end.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

public abstract class AdLoaderStub extends kc implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean S3(int code, Parcel data, Parcel reply) throws RemoteException {
        String result;
        if (code == 1) {
            AdContext adContext = (AdContext) lc.createParcelable(data, AdContext.CREATOR);
            lc.enforceNoDataAvail(data);
            this.onAdLoaded(adContext);
        }
        else if (code == 2) {
            result = this.getAdRequestId();
            reply.writeNoException();
            reply.writeString(result);
            return true;
        } else if (code == 3) {
            boolean hasAdContent = this.hasAdContent();
            reply.writeNoException();
            // Reading the field makes sure the parcel helper class is initialized.
            ClassLoader classLoader = lc.CLASS_LOADER;
            // The boolean travels as an int: true becomes 1 and false becomes 0.
            reply.writeInt(hasAdContent ? 1 : 0);
            return true;
        } else if (code == 4) {
            result = this.getMediationAdapter();
            reply.writeNoException();
            reply.writeString(result);
            return true;
        } else {
            if (code != 5) {
                return false;
            }

            AdContext adContext = (AdContext) lc.createParcelable(data, AdContext.CREATOR);
            int value = data.readInt();
            lc.enforceNoDataAvail(data);
            this.onAdLoadedWithCode(adContext, value);
        }

        reply.writeNoException();
        return true;
    }
}
