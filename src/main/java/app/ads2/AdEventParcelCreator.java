/*
 * Reads an AdEventParcel back from a Parcel by looping over tagged fields up to the end offset
 * from readHeader. Ids 1 to 8 are stored in locals, unknown ids are skipped and the end is checked
 * before the constructor runs.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class AdEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel listenerId) {
        int end = ParcelReader.readHeader(listenerId);

        String videoPlayerHtml = null;
        ResponseInfoParcelable videoViewHtml = null;
        Bundle placement = null;
        String adRequest = null;
        String urlCommand = null;
        String videoId = null;
        String refreshDetails = null;
        // Stays 0 when field 2 is absent. Every object field stays null when its id is missing.
        long timestamp = 0;
        while (listenerId.dataPosition() < end) {
            int constructorInput = listenerId.readInt();
            // Only the low 16 bits of the header choose the case, but the full header is passed to
            // each reader.
            switch ((char) constructorInput) {
                case 1:
                    videoPlayerHtml = ParcelReader.readString(listenerId, constructorInput);
                    break;
                case 2:
                    timestamp = ParcelReader.readLong(listenerId, constructorInput);
                    break;
                case 3:
                    videoViewHtml = ParcelReader.readParcelable(listenerId, constructorInput, ResponseInfoParcelable.CREATOR);
                    break;
                case 4:
                    placement = ParcelReader.readBundle(listenerId, constructorInput);
                    break;
                case 5:
                    adRequest = ParcelReader.readString(listenerId, constructorInput);
                    break;
                case 6:
                    urlCommand = ParcelReader.readString(listenerId, constructorInput);
                    break;
                case 7:
                    videoId = ParcelReader.readString(listenerId, constructorInput);
                    break;
                case 8:
                    refreshDetails = ParcelReader.readString(listenerId, constructorInput);
                    break;
                default:
                    ParcelReader.skipField(listenerId, constructorInput);
            }
        }
        // checkEnd is given the same end offset that bounded the loop.
        ParcelReader.checkEnd(listenerId, end);
        // Arguments follow field ids 1 to 8, which is the constructor's parameter order. Ids 5 to
        // 8 therefore land in sessionId, adType, placement and adNetwork, matching how
        // writeToParcel wrote them.
        return new AdEventParcel(videoPlayerHtml, timestamp, videoViewHtml, placement, adRequest, urlCommand, videoId, refreshDetails);
    }

    @Override
    public final Object[] newArray(int listenerId) {
        return new AdEventParcel[listenerId];
    }
}
