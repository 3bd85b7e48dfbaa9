/*
 * Runs one of several deferred actions, chosen by an int code, against a target whose type depends
 * on that code. LightweightSdkCallback, for one, posts it to a main-thread handler. Code and
 * target must agree, since run casts the target unchecked and a mismatch throws
 * ClassCastException. Codes 0 and 2 hold their own logic, codes 1 and 3 to 5 delegate to the
 * target, and any other code ends a measurement service connection.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.w11;

import measurement.DisconnectTask;
import app.measurement.AppMeasurement;
import app.measurement.ServiceImpl;
import util.MainThreadUtils;
import util.PendingTask;

public final class EventRunnable implements Runnable {
    public final int action;
    public final Object target;

    public EventRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Code 0: the target is a LightweightSdkCallback; its loader's listener, if set,
                // is told loading failed with error code 1, and a RemoteException is only logged.
                AdLoadListener listener = ((LightweightSdkCallback) obj).loader.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        a10.error("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 1:
                ((PendingTask) obj).execute();
                return;
            case 2:
                w10 controller = (w10) obj;
                // Code 2: with no video view there is nothing to hide or stop.
                if (controller.videoView == null) {
                    return;
                }
                // viewHidden makes the hide (4 is View.INVISIBLE) and the follow-up post happen
                // once; stop runs on every call.
                if (!controller.viewHidden) {
                    c20 viewHolder = (c20) controller.videoView;
                    viewHolder.view.setVisibility(4);
                    MainThreadUtils.mainHandler.post(new ac(2, viewHolder));
                    controller.viewHidden = true;
                }
                ((c20) controller.videoView).stop();
                return;
            case 3:
                ((vu0) obj).run();
                return;
            case 4:
                ((w11) obj).run();
                return;
            case 5:
                ((pb1) obj).run();
                return;
            default:
                // Any other code: the target is a DisconnectTask, and its service is told it lost
                // the connection to the measurement service component built from the runtime's
                // context.
                DisconnectTask task = (DisconnectTask) obj;
                ServiceImpl service = task.service;
                Context context = ((AppMeasurement) service.runtime).context;
                ServiceImpl.onDisconnected(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
        }
    }
}
