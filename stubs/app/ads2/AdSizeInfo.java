// Stand-in for the Google Mobile Ads SDK's ad-size parcel (AdSizeParcel): the format, the size in dp and
// pixels, the sizes it allows and the size kind flags.
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.lifecycle.SafeParcelWriter;

import app.ads.AdSizeSpec;
import parcels.ParcelReader;
import parcels.SafeParcelBase;

public final class AdSizeInfo extends SafeParcelBase {
    public static final Parcelable.Creator<AdSizeInfo> CREATOR = new Parcelable.Creator<AdSizeInfo>() {
        @Override
        public AdSizeInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            String format = null;
            int[] ints = new int[4];
            boolean isNative = false;
            boolean[] flags = new boolean[8];
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int field = (char) header;
                if (field == 1) {
                    format = ParcelReader.readString(parcel, header);
                } else if (field >= 2 && field <= 5) {
                    ints[field - 2] = ParcelReader.readInt(parcel, header);
                } else if (field == 6) {
                    isNative = ParcelReader.readBoolean(parcel, header);
                } else if (field >= 7 && field <= 14) {
                    flags[field - 7] = ParcelReader.readBoolean(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new AdSizeInfo(format, ints[0], ints[1], isNative, ints[2], ints[3], null,
                    flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7]);
        }

        @Override
        public AdSizeInfo[] newArray(int size) {
            return new AdSizeInfo[size];
        }
    };

    public final String format;
    public final int height;
    public final int heightPixels;
    public final boolean isNative;
    public final int width;
    public final int widthPixels;
    public final AdSizeInfo[] supportedAdSizes;
    public boolean isFluid;
    public boolean isInterscroller;
    public boolean isInlineAdaptive;
    public boolean isInvalid;
    public boolean isAnchoredAdaptive;
    public boolean isSearch;
    public boolean isOffline;
    public boolean orientationFlag;

    public AdSizeInfo(String format, int height, int heightPixels, boolean isNative, int width, int widthPixels,
                      AdSizeInfo[] supportedAdSizes, boolean isFluid, boolean isInterscroller, boolean isInlineAdaptive,
                      boolean isInvalid, boolean isAnchoredAdaptive, boolean isSearch, boolean isOffline,
                      boolean orientationFlag) {
        this.format = format;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isNative = isNative;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedAdSizes = supportedAdSizes;
        this.isFluid = isFluid;
        this.isInterscroller = isInterscroller;
        this.isInlineAdaptive = isInlineAdaptive;
        this.isInvalid = isInvalid;
        this.isAnchoredAdaptive = isAnchoredAdaptive;
        this.isSearch = isSearch;
        this.isOffline = isOffline;
        this.orientationFlag = orientationFlag;
    }

    /** The first size is the one shown; all of them are kept as the allowed sizes. */
    public AdSizeInfo(Context context, AdSizeSpec[] adSizes) {
        AdSizeSpec first = adSizes[0];
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.format = first.format;
        this.width = first.width;
        this.height = first.height;
        // This stub only scales the given width and height by the screen density, whereas the SDK
        // resolves its full-width and auto-height sizes against the screen.
        this.widthPixels = Math.round(first.width * metrics.density);
        this.heightPixels = Math.round(first.height * metrics.density);
        this.isNative = false;
        this.isSearch = "search_v2".equals(first.format);
        if (adSizes.length > 1) {
            this.supportedAdSizes = new AdSizeInfo[adSizes.length];
            for (int i = 0; i < adSizes.length; i++) {
                this.supportedAdSizes[i] = new AdSizeInfo(context, new AdSizeSpec[]{adSizes[i]});
            }
        } else {
            this.supportedAdSizes = null;
        }
    }

    /**
     * In this stub supportedAdSizes is never written and the creator passes null for it, so the
     * allowed sizes are lost across a parcel, unlike the SDK's parcel, which carries them.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginVariableData(out, 20293);
        SafeParcelWriter.writeString(out, 1, format);
        SafeParcelWriter.writeInt(out, 2, height);
        SafeParcelWriter.writeInt(out, 3, heightPixels);
        SafeParcelWriter.writeInt(out, 4, width);
        SafeParcelWriter.writeInt(out, 5, widthPixels);
        SafeParcelWriter.writeBoolean(out, 6, isNative);
        boolean[] kinds = {isFluid, isInterscroller, isInlineAdaptive, isInvalid, isAnchoredAdaptive, isSearch, isOffline, orientationFlag};
        for (int i = 0; i < kinds.length; i++) {
            SafeParcelWriter.writeBoolean(out, 7 + i, kinds[i]);
        }
        SafeParcelWriter.finishVariableData(out, start);
    }
}
