/*
 * Packs one of several deferred jobs into a Runnable: kind selects the job in run, and the untyped
 * first and second fields carry its inputs, cast back to the expected types when it runs. The two
 * typed constructors fix kind 0, ad initialization with a context, and kind 1, an ad load with
 * request params. Kinds 2 and above come only from the general constructor: an EventProcessor and
 * a Bundle for a conditional property, or a FailureCallback and a TaskResult for failure delivery.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a10;

import app.ads.AdLoaderHelper;
import app.measurement.AppMeasurement;
import app.measurement.Attribute;
import app.measurement.EventLogger;
import app.measurement.EventProcessor;
import app.measurement.EventRecord;
import app.measurement.Logger;
import app.measurement.MeasurementEvent;
import app.tasks.FailureCallback;
import app.tasks.FailureListener;
import app.tasks.TaskResult;
import app.util.Preconditions;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * Callers must pair kind with matching objects; a mismatch surfaces as a ClassCastException
     * only when run executes.
     */
    public RunnableTask(Object first, int kind, Object second) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    public RunnableTask(AdInitializer initializer, Context context) {
        this.kind = 0;
        this.second = initializer;
        this.first = context;
    }

    public final Object second;
    public RunnableTask(AdLoaderHelper helper, AdRequestParams params) {
        this.kind = 1;
        this.second = helper;
        this.first = params;
    }

    private final void initializeAds() {
        final AdInitializer adInitializer = (AdInitializer)this.second;
        final Context context = (Context)this.first;
        // Initialization runs while holding the initializer's lock, so it cannot overlap other
        // code synchronized on that same lock.
        synchronized (adInitializer.lock) {
            adInitializer.initialize(context);
        }
        
    }

    private final void loadAd() {
        AdLoaderHelper adLoaderHelper = (AdLoaderHelper)this.second;
        AdRequestParams adParams = (AdRequestParams)this.first;
        try {
            AdLoader adLoader = adLoaderHelper.adLoader;
            AdLoaderFactory adLoaderFactory = adLoaderHelper.factory;
            Context context = adLoaderHelper.context;
            // Builds the ad context from the helper's context and the params, then hands it to the
            // helper's loader. A RemoteException is logged as an error and the load is dropped.
            adLoader.onAdLoaded(AdLoaderFactory.createAdContext(context, adParams));
        } catch (RemoteException e) {
            a10.error("Failed to load ad.", e);
        }

    }

    private final void setConditionalProperty() {
        EventProcessor processor = (EventProcessor) this.first;
        Bundle bundle = (Bundle) this.second;
        // The processor is readied before the bundle is read. Name and origin must be non-empty
        // and value non-null; otherwise Preconditions fails before anything is stored.
        processor.ensureInitialized();
        processor.ensureReady();
        Preconditions.checkNotNull(bundle);
        String name = bundle.getString("name");
        String origin = bundle.getString("origin");
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(bundle.get("value"));
        Object owner = processor.owner;
        AppMeasurement measurement = (AppMeasurement)owner;
        // When measurement is inactive, nothing is stored and only a verbose log line is written.
        if (!measurement.isMeasurementActive()) {
            Logger logger = measurement.logger;
            AppMeasurement.requireInitialized(logger);
            logger.verboseLogger.log("Conditional property not set since app measurement is disabled");
        } else {
            // Missing timestamp keys read as 0 from the Bundle.
            Attribute attribute = new Attribute(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
            MeasurementEvent triggeredEvent;
            MeasurementEvent timedOutEvent;
            MeasurementEvent expiredEvent;
            // Each of the three events is built from its own name and params keys with the same
            // origin. If any build throws IllegalArgumentException, the whole property is dropped
            // without logging.
            try {
                EventLogger eventLogger = ((AppMeasurement)owner).appUtils;
                AppMeasurement.requireCreated(eventLogger);
                bundle.getString("app_id");
                triggeredEvent = eventLogger.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                eventLogger = ((AppMeasurement)owner).appUtils;
                AppMeasurement.requireCreated(eventLogger);
                bundle.getString("app_id");
                timedOutEvent = eventLogger.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                eventLogger = ((AppMeasurement)owner).appUtils;
                AppMeasurement.requireCreated(eventLogger);
                bundle.getString("app_id");
                expiredEvent = eventLogger.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
            } catch (IllegalArgumentException e) {
                return;
            }

            // Argument order matters: timedOutEvent comes before trigger_timeout, triggeredEvent
            // before time_to_live, and expiredEvent last.
            EventRecord record = new EventRecord(bundle.getString("app_id"), origin, attribute, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
            measurement.getPropertyStore().setConditionalProperty(record);
        }
    }
    private final void notifyFailure() {
        FailureCallback task = (FailureCallback)this.first;
        // The listener is read under the callback's lock, and nothing happens when it is null.
        // Otherwise the task's error must be non-null before onError receives it.
        synchronized(task.lock) {
            FailureListener listener = ((FailureCallback)this.first).listener;
            if (listener != null) {
                TaskResult taskSource = (TaskResult)this.second;
                Exception error = taskSource.getError();
                Preconditions.checkNotNull(error);
                listener.onError(error);
            }
        }
    }
    @Override
    public final void run() {
        int kind = this.kind;
        // Any kind other than 0, 1 or 2 goes to notifyFailure.
        switch(kind) {
            case 0:
                this.initializeAds();
                return;
            case 1:
                this.loadAd();
                return;
            case 2:
                this.setConditionalProperty();
                return;
            default:
                this.notifyFailure();
        }
    }
}
