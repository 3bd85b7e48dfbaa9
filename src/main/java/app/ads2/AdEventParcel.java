/*
 * Parcelable holding one ad event: five strings, a Bundle, a long timestamp and a nested
 * ResponseInfoParcelable. writeToParcel writes them under field ids 1 to 8, and
 * AdEventParcelCreator reads the same ids back into the constructor in id order. Only timestamp
 * and error can be reassigned after construction.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.SafeParcelBase;

final public class AdEventParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AdEventParcel> CREATOR = new AdEventParcelCreator();
    public final String adUnitId;
    public final Bundle extras;
    public final String adNetwork;
    public final String adType;
    public final String placement;
    public final String sessionId;
    public long timestamp;
    public ResponseInfoParcelable error;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opens the object header; finishVariableData needs the returned position to write the length.
        int plantX = SafeParcelWriter.beginVariableData(out, 20293);
        // Field ids must match the cases in AdEventParcelCreator. A value written under another id
        // is skipped on read and left null or 0.
        SafeParcelWriter.writeString(out, 1, this.adUnitId);
        SafeParcelWriter.writeLong(out, 2, this.timestamp);
        SafeParcelWriter.writeParcelable(out, 3, this.error, flags);
        SafeParcelWriter.writeBundle(out, 4, this.extras);
        SafeParcelWriter.writeString(out, 5, this.sessionId);
        SafeParcelWriter.writeString(out, 6, this.adType);
        SafeParcelWriter.writeString(out, 7, this.placement);
        SafeParcelWriter.writeString(out, 8, this.adNetwork);
        SafeParcelWriter.finishVariableData(out, plantX);
    }

    /**
     * Parameter names do not match the fields. By position, arguments go to adUnitId, timestamp,
     * error, extras, sessionId, adType, placement and adNetwork, which is the field-id order 1 to
     * 8.
     */
    public AdEventParcel(String urlEndings, long date, ResponseInfoParcelable s, Bundle sessionGuid, String itemIds, String urlCommand, String adType, String placement) {
        this.adUnitId = urlEndings;
        this.timestamp = date;
        this.error = s;
        this.extras = sessionGuid;
        this.sessionId = itemIds;
        this.adType = urlCommand;
        this.placement = adType;
        this.adNetwork = placement;
    }
}
