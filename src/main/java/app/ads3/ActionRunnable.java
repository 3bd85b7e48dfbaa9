/*
 * Runnable that picks one of several actions by an integer type code and casts its single target
 * object to the matching kind. The actions are: running a worker task, starting an in-app preview,
 * pausing a video view, telling a listener it was closed, running a wrapped action, sending a
 * final analytics event, or disconnecting a measurement service. Callers must pair each code with
 * the right target type, since every case casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.ads3;

import com.google.android.gms.internal.ads.DefaultAnalyticsCollector;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.EventTime;
import com.google.android.gms.internal.ads.qg0;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.xu0;

import java.lang.ref.WeakReference;

import app.core.AppHolder;
import app.measurement.ServiceHolder;
import app.measurement.ServiceImpl;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        // Codes 0 to 5 select a named case; any other value falls to the default, which expects a
        // disconnect task as its target.
        switch(type) {
            case 0:
                WorkerTask task = (WorkerTask)this.target;
                Thread.currentThread();
                task.getClass();
                task.execute();
                return;
            case 1:
                PreviewRequest request = (PreviewRequest)this.target;
                request.getClass();
                AppHolder.instance.previewManager.startPreview(request.context);
                return;
            case 2:
                x10 player = ((w10)this.target).videoView;
                if (player != null) {
                    c20 view = (c20)player;
                    view.dispatchEvent("pause");
                    view.pause();
                    view.playing = false;
                }

                return;
            case 3:
                // If the listener was already collected, the break leaves the switch and the run
                // ends having done nothing.
                rh0 listener = (rg0)((WeakReference)this.target).get();
                if (listener != null) {
                    listener.n(qg0.CLOSED);
                    return;
                }
                break;
            case 4:
               xu0 action = (xu0) this.target;
               action.run();
               return;

            case 5:
                DefaultAnalyticsCollector controller = (DefaultAnalyticsCollector)this.target;
                EventTime state = controller.generateCurrentPlayerMediaPeriodEventTime();
                // The event is sent before the listener set is released, so the listeners still
                // receive it.
                controller.sendEvent(state, 1028, new td0(12, state));
                controller.listeners.release();
                return;
            default:
                ServiceImpl service = ((measurement.DisconnectTask)this.target).service;
                service.connection = null;
                service.disconnect();

        }

    }

    /**
     * Wraps the listener in a weak reference so a queued runnable does not keep it reachable; this
     * is why case 3 checks for null.
     */
    public ActionRunnable(rg0 listener) {
        this.type = 3;
        this.target = new WeakReference<>(listener);
    }
}
