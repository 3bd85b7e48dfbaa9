/*
 * Sends a result-receiver binder through a Parcel: writeToParcel writes the receiver's binder,
 * creating a LocalStub when none is set, and the Parcel constructor, reached through CREATOR,
 * turns the read binder back into a receiver.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 Parcelable that carries an {@link IResultReceiver} binder.
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiverArgs implements Parcelable {

    public IResultReceiver receiver;

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onReceiveResult(int result, Bundle data) {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Locking on this means concurrent writes create at most one LocalStub and then share it.
        synchronized (this) {
            if (receiver == null) receiver = new LocalStub();
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Parcelable.Creator<ResultReceiverArgs> CREATOR
            = new Parcelable.Creator<>() {

        @Override
        public final ResultReceiverArgs createFromParcel(Parcel in) {
            return new ResultReceiverArgs(in);
        }

        @Override
        public final ResultReceiverArgs[] newArray(int size) {
            return new ResultReceiverArgs[size];
        }
    };

    /**
     Local binder that is created when this instance is written without a receiver.
     */
    public final class LocalStub extends IResultReceiver.Stub {}

    public ResultReceiverArgs(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int transactionCode = IResultReceiver.Stub.TRANSACTION_CODE;
        // A binder from the same process yields its local IResultReceiver directly; any other
        // binder is wrapped in a Stub.Proxy for cross-process calls.
        IInterface local = (binder == null) ? null
                : binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
        // A null binder in the parcel leaves receiver null.
        receiver = (binder == null) ? null
                : (local instanceof IResultReceiver i)
                ? i
                : new IResultReceiver.Stub.Proxy(binder);
    }
}
