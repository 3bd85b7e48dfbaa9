/*
 * Passes one measurement event for an app to the executor held by the handler's state.
 * Construction only captures the three values, and run() makes the single addEvent call.
 */
package app.tasks;

import app.measurement.MeasurementEvent;
import app.measurement.QueryHandler;

/**
 * Logs one event for an app on the service.
 */
public final class UserPropertyTask implements Runnable {
    public final QueryHandler handler;
    public final MeasurementEvent event;
    public final String appId;

    public UserPropertyTask(QueryHandler handler, MeasurementEvent event, String appId) {
        this.handler = handler;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        handler.state.executor.addEvent(appId, event);
    }
}
