package base;

import app.measurement.AppMeasurement;

/**
 * Base of the measurement components: the measurement object they belong to, under each of the
 * names their code reads it by, and the checks that their calls run on its worker thread.
 */
public class BaseComponent {
    public final AppMeasurement component;
    public final AppMeasurement appComponents;
    public final AppMeasurement app;
    public final AppMeasurement appMeasurement;
    public final AppMeasurement appComponent;
    public final AppMeasurement host;
    public final AppMeasurement owner;
    public final AppMeasurement runtime;

    /**
     * All eight fields hold the same object.
     */
    public BaseComponent(AppMeasurement measurement) {
        this.component = measurement;
        this.appComponents = measurement;
        this.app = measurement;
        this.appMeasurement = measurement;
        this.appComponent = measurement;
        this.host = measurement;
        this.owner = measurement;
        this.runtime = measurement;
    }

    /**
     * These four checks are identical. Each throws off the worker thread.
     */
    public void checkReady() {
        component.scheduler.checkOnThread();
    }

    public void checkState() {
        component.scheduler.checkOnThread();
    }

    public void verifyState() {
        component.scheduler.checkOnThread();
    }

    public void checkThread() {
        component.scheduler.checkOnThread();
    }

    /** Runs the work queued on the measurement worker so far. */
    public void runTask() {
        // On the worker itself this returns at once without waiting.
        component.scheduler.runPending();
    }
}
