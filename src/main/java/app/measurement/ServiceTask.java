/*
 * Component whose runTask fetches the shared scheduler, passes it to
 * AppMeasurement.requireInitialized, and then calls its runPending method.
 */
package app.measurement;

import base.BaseComponent;

public class ServiceTask extends BaseComponent {
    public ServiceTask(AppMeasurement measurement) {
        super(measurement);
    }

    @Override
    public final void runTask() {
        TaskScheduler scheduler = ((AppMeasurement)this.component).scheduler;
        AppMeasurement.requireInitialized(scheduler);
        scheduler.runPending();
    }
}
