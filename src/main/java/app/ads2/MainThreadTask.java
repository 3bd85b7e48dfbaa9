/*
 * A single Runnable used for several deferred jobs. The constructor stores a type code and a
 * target, and run switches on the code and casts target to the class that code expects. Only the
 * callers keep each code paired with the right target class; a mismatched pair throws
 * ClassCastException when run. Any code outside 0 to 8 falls to the default branch, which treats
 * target as an lh1.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.hb1;
import com.google.android.gms.internal.ads.k80;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.x20;
import com.google.android.gms.internal.ads.zc1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MainThreadTask implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 does nothing for a null callback; otherwise it reports code 1. A
                // RemoteException is passed to a10.warn and not rethrown.
                fy callback = (fy) target;
                if (callback != null) {
                    try {
                        // keeps the RemoteException handler valid for the compiler
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException remoteException) {
                        a10.warn("#007 Could not call remote method.", remoteException);
                        return;
                    }
                }
                return;
            case 1:
                x20 holder = (x20) target;
                // Type 1 does nothing when the holder has no listener. The listener is cast to c20
                // before onEnded, so any other x10 implementation fails here.
                x10 listener = holder.listener;
                if (listener != null) {
                    ((c20) listener).onEnded();
                    return;
                }
                return;
            case 2:
                // Type 2 passes the k80's target and true to ad1.setVisible.
                ad1.setVisible(((k80) target).target, true);
                return;
            case 3:
                ne0 pending = (ne0) target;
                // Type 3 sets result to TRUE under the ne0's lock, and only if it is not done yet.
                // A second run leaves any earlier outcome in place.
                synchronized (pending) {
                    if (!pending.result.isDone()) {
                        pending.result.set(Boolean.TRUE);
                        return;
                    }
                    return;
                }
            case 4:
                kr0 initializer = (kr0) target;
                oq0 tracker = initializer.reporter;
                // Type 4 builds the event only when flag P0 is true and flag w6 is false in
                // ServiceRegistry.thirdService. The tracker lock keeps the initReported check and
                // its update together across threads.
                synchronized (tracker) {
                    vh reportFlag = fi.P0;
                    ServiceRegistry registry = ServiceRegistry.INSTANCE;
                    if (((Boolean) registry.thirdService.get(reportFlag)).booleanValue()) {
                        vh skipFlag = fi.w6;
                        if (!((Boolean) registry.thirdService.get(skipFlag)).booleanValue()) {
                            // initReported marks the init event as already sent, so it goes out once.
                            if (!tracker.initReported) {
                                // The init_finished event joins pendingEvents, then each queued
                                // event goes to sink.send with false. The list is not cleared
                                // afterwards.
                                HashMap event = tracker.newEvent();
                                event.put("action", "init_finished");
                                tracker.pendingEvents.add(event);
                                Iterator iterator = tracker.pendingEvents.iterator();
                                while (iterator.hasNext()) {
                                    tracker.sink.send((Map) iterator.next(), false);
                                }
                                tracker.initReported = true;
                            }
                        }
                    }
                }
                // Runs outside the lock and whether or not the event was sent, so onComplete fires
                // on every type 4 run, and only then is finished set.
                initializer.onFinished.onComplete();
                initializer.finished = true;
                return;
            case 5:
                ((qt0) target).run();
                return;
            case 6:
                ((r40) target).O();
                return;
            case 7:
                ((b31) target).relay.receiver.onError(zc1.create(4, null, null));
                return;
            case 8:
                hb1 source = (hb1) target;
                // Throws NullPointerException at once if source is null, before receiver is read.
                source.getClass();
                source.receiver.onError(zc1.create(6, null, null));
                return;
            default:
                ((lh1) target).action.run();
                return;
        }
    }

    public MainThreadTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
