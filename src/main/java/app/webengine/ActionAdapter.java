/*
 * Multi-purpose adapter whose integer type chooses the branch in deliverTo and run, and whose
 * payload is cast to whatever each implemented interface expects. An instance works only when
 * called through the interface that matches its payload; other calls throw ClassCastException.
 * Methods other than deliverTo and run ignore type. accept and the default branch of run both use
 * the yb1 payload as a lock, one installing a callback and the other clearing it.
 */
package app.webengine;

import android.util.JsonWriter;
import android.view.View;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.AdLoaderListener;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.jb2;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.pa1;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.to0;
import com.google.android.gms.internal.ads.v50;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.w00;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.x00;
import com.google.android.gms.internal.ads.x21;
import com.google.android.gms.internal.ads.xl1;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.zx;

import java.io.IOException;
import java.util.ArrayList;

import app.core.EngineHolder;
import app.core.ViewCallback;

import app.ads2.ResponseInfoParcelable;
import app.ads2.ResponseVisitor;
import app.ads2.ServiceRegistry;

import util.HandlerHolder;
import app.util.LogUtil;

public final class ActionAdapter implements v50, w00, cf, ViewCallback, pa1, x21, xl1 {

    /**
     * Fixed at construction and read only by deliverTo and run.
     */
    public final int type;

    /**
     * Cast on each use to a different type per method, such as ResponseInfoParcelable, ae, gx,
     * jb2, yb1, nq, ViewCallback, String or tf.
     */
    public Object payload;

    /**
     * The no-argument form always sets type 5, so deliverTo and run take their default branches.
     */
    public ActionAdapter() { this.type = 5; }

    @Override
    public final void deliverTo(Object delegate) {
        // Type 6 sends a ResponseInfoParcelable to a ResponseVisitor, and type 7 sends an ae to an
        // AdLoaderListener. Every other type, including 5, wraps the payload's type and amount in
        // a ly for a zx.
        switch (this.type) {
            case 6: {
                ResponseInfoParcelable step = (ResponseInfoParcelable)this.payload;
                ((ResponseVisitor)delegate).visit(step);
                break;
            }
            case 7: {
                ae data = (ae)this.payload;
                ((AdLoaderListener)delegate).q3(data);
                break;
            }
            default: {
                // Declared as gx but read through ex for type and amount, so the payload must
                // actually be an ex.
                gx event = (gx)this.payload;
                ((zx)delegate).h3(new ly(((ex)event).type, ((ex)event).amount));
                break;
            }
        }
    }

    @Override
    public final Object get() { return ((jb2)this.payload); }

    @Override
    public final void accept(Object to0Instance) {
        // Locks on the yb1 payload so the field write and the call below are not interleaved with
        // the clearing in run.
        synchronized ((yb1) payload) {
            ((yb1)this.payload).callback = (to0) to0Instance;
            // The payload value is copied into the callback only when the fi.Y1 setting is true.
            // deliver runs either way.
            if ((Boolean)
                    ServiceRegistry.INSTANCE.thirdService
                            .getValue(fi.Y1)) {
                ((to0)to0Instance).payload.value = ((yb1)this.payload).payload;
            }
            ((yb1)this.payload).callback.deliver();
        }
    }
    public ActionAdapter(final int type) { this.type = 11; }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                // Type 1 records this load's latency and schedules a follow-up mq carrying the
                // same start time, listener, metadata, config and latency list.
                nq ctx = (nq)this.payload;
                wq config = ctx.config;
                long startTime = ctx.startTime;
                vq metadata = ctx.metadata;
                fq listener = ctx.listener;
                // Calling getClass on the clock only fails fast if it is null. The elapsed time
                // itself comes from System.currentTimeMillis.
                EngineHolder.engine.clock.getClass();
                Long elapsed = Long.valueOf((System.currentTimeMillis() - startTime));
                ArrayList latencies = ctx.latencies;
                latencies.add(elapsed);
                // Logs element 0, which is the latency just added only when the list was empty.
                // With [120] already present, starting at 1000 and now at 1250 adds 250 but still
                // logs 120.
                LogUtil.log("LoadNewJavascriptEngine(onEngLoaded) latency is "
                        + latencies.get(0)
                        + " ms.");

                // The delay in milliseconds is read from the engineLoadCheckDelayMs setting each
                // time this branch runs.
                HandlerHolder.handler.postDelayed(
                        new mq(
                                startTime,
                                listener,
                                metadata,
                                config,
                                latencies
                        ),
                        ((Integer)
                                ServiceRegistry.INSTANCE.thirdService
                                        .getValue(fi.engineLoadCheckDelayMs))
                                .intValue()
                );
                break;
            }
            default: {
                // Clears the field under the same lock used in accept, so the two never race.
                synchronized ((yb1) payload) {
                    ((yb1)this.payload).callback = null;
                    break;
                }
            }
        }
    }

    /**
     * General constructor. The payload must match the interface the instance will be used through.
     */
    public ActionAdapter(int type, Object payload) { this.type = type; this.payload = payload; }

    @Override
    public final synchronized void onResume() {
        ViewCallback callback = (ViewCallback) this.payload;
        if (callback != null) callback.onResume();
    }

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        // The payload is an optional error description. Null gives "params":{}, and "x" gives
        // "params":{"error_description":"x"}.
        String description = (String)this.payload;

        // Reading the field makes sure x00 is initialised.
        Object ignored = x00.LOCK;

        // Writes a name before opening the object, so the writer must already be inside an
        // enclosing JSON object.
        writer.name("params").beginObject();

        if (description != null) {
            writer.name("error_description").value(description);
        }

        writer.endObject();
    }

    @Override
    public final void addTo(ig adBuilder) {
        // The payload must be a tf, which is handed to the builder unchanged.
        adBuilder.add((tf)this.payload);
    }

    @Override
    public final synchronized void onPause() {
        ViewCallback callback = (ViewCallback) this.payload;
        if (callback != null) callback.onPause();
    }

    @Override
    public final synchronized void onAttach(View view) {
        ViewCallback callback = (ViewCallback) this.payload;
        if (callback != null) callback.onAttach(view);
    }
}
