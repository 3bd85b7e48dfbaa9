/*
 * Binder proxy for a work manager utility interface that marshals each call into a parcel through
 * its base class.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;

import app.dynamic.WrapperHandle;

public final class WorkManagerProxy extends jc implements WorkScheduler {

    @Override
    public final boolean scheduleWork(WrapperHandle contextWrapper, String workName, String workTag) {
       Parcel parcel = j();
       lc.writeStrongInterface(parcel, contextWrapper);
       parcel.writeString(workName);
       parcel.writeString(workTag);
       // Transaction 1 sends the wrapped context, work name and tag and reads back an int, where
       // any nonzero value means true.
       Parcel row = k(parcel, 1);
       boolean result = row.readInt() != 0;
       row.recycle();
       return result;
    }

    public WorkManagerProxy(IBinder binder) {
       super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void initialize(WrapperHandle contextWrapper) {
       Parcel parcel = this.j();
       lc.writeStrongInterface(parcel, contextWrapper);
       // Transaction 2 carries only the wrapped context and returns nothing to the caller.
       this.m(parcel, 2);
    }


}
