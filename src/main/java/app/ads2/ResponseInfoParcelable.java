/*
 * Carries an error code, two strings, an optional nested record of the same type and an optional
 * IBinder through a parcel. InspectorClosedListenerStub and InspectorClosedListenerProxy pass it
 * to onAdRequestResult. toErrorInfo and toLoadFailure turn it into app-level values and keep only
 * one level of nesting.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ErrorInfo;
import app.ads.LoadFailure;
import app.ads.NativeAdInfoWrapper;
import parcels.SafeParcelBase;

public final class ResponseInfoParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<ResponseInfoParcelable> CREATOR = new AdErrorParcelCreator();
    
    public final int errorCode;
    public final String responseId;
    public final String mediationClass;
    /**
     * The converters use only this record's code and strings; anything nested deeper is dropped.
     */
    public ResponseInfoParcelable nextResponse;
    /**
     * Optional; when it is present, toLoadFailure turns it into a NativeAdInfo.
     */
    public IBinder binder;

    public ResponseInfoParcelable(
            int errorCode,
            String responseId,
            String mediationClass,
            ResponseInfoParcelable nextResponse,
            IBinder binder) {
        this.errorCode = errorCode;
        this.responseId = responseId;
        this.mediationClass = mediationClass;
        this.nextResponse = nextResponse;
        this.binder = binder;
    }

    public final ErrorInfo toErrorInfo() {
        ErrorInfo cause;
        // The cause is built from the nested record with a null cause of its own, so a chain A to
        // B to C becomes A with cause B only.
        if (this.nextResponse != null) {
            cause = new ErrorInfo(this.nextResponse.errorCode, this.nextResponse.responseId,
                    this.nextResponse.mediationClass, null);
        } else {
            cause = null;
        }
        return new ErrorInfo(this.errorCode, this.responseId, this.mediationClass, cause);
    }

    public final LoadFailure toLoadFailure() {
        ErrorInfo cause;
        if (this.nextResponse == null) {
            cause = null;
        } else {
            cause = new ErrorInfo(this.nextResponse.errorCode, this.nextResponse.responseId,
                    this.nextResponse.mediationClass, null);
        }
        int i = this.errorCode;
        String str = this.responseId;
        String str2 = this.mediationClass;
        IBinder iBinder = this.binder;
        NativeAdInfo info;
        if (iBinder == null) {
            info = null;
        } else {
            // Uses the local object when the binder lives in this process and implements
            // NativeAdInfo; otherwise the binder is wrapped in a NativeAdInfoProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof NativeAdInfo) {
                info = (NativeAdInfo) queryLocalInterface;
            } else {
                info = new NativeAdInfoProxy(iBinder);
            }
        }
        // A null binder gives a LoadFailure without response info; otherwise the NativeAdInfo is
        // wrapped in a NativeAdInfoWrapper.
        return new LoadFailure(i, str, str2, cause, info != null ? new NativeAdInfoWrapper(info) : null);
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = androidx.lifecycle.SafeParcelWriter.beginVariableData(out, 20293);
        androidx.lifecycle.SafeParcelWriter.writeInt(out, 1, this.errorCode);
        androidx.lifecycle.SafeParcelWriter.writeString(out, 2, this.responseId);
        androidx.lifecycle.SafeParcelWriter.writeString(out, 3, this.mediationClass);
        // The nested record is written with the same flags. Field ids 1 to 5 must stay in step
        // with the creator that reads them.
        androidx.lifecycle.SafeParcelWriter.writeParcelable(out, 4, this.nextResponse, flags);
        androidx.lifecycle.SafeParcelWriter.writeIBinder(out, 5, this.binder);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(out, i);
    }
}
