package app.ads2;

import app.measurement.EventRecord;
import app.measurement.QueryHandler;

/**
 * Stores (kind 1) or removes (any other kind) a conditional user property on the service.
 */
public final class EventTask implements Runnable {
    public final QueryHandler handler;
    public final EventRecord record;
    public final int kind;

    public EventTask(QueryHandler handler, EventRecord record, int kind) {
        this.handler = handler;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 removes, so an unexpected kind deletes the property rather than
        // storing it.
        if (kind == 1) {
            handler.state.executor.setConditionalProperty(record);
        } else {
            handler.state.executor.removeConditionalProperty(record);
        }
    }
}
