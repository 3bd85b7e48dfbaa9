// Stand-in for Play services' AbstractSafeParcelable under a scrambled package (not served).
package l3;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
