// Stand-in for the Google Play services safe-parcelable base class (AbstractSafeParcelable).
package parcels;

import android.os.Parcelable;

public abstract class SafeParcelBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
