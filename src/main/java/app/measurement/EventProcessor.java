package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Front end of measurement: consent, events and user properties go through here to its listeners.
 */
public final class EventProcessor extends AbstractInitializer {
    public ConsentSettings consent = ConsentSettings.DEFAULT;
    public long lastEventTime;
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    /** Receive each event: timestamp, parameters, origin and name. */
    public final List<TimedEventListener> listeners = new CopyOnWriteArrayList<>();
    /** Receive each consent change as "consent" with the previous and current compact forms. */
    public final List<EventListener> consentListeners = new CopyOnWriteArrayList<>();
    public app.measurementapi.EventInterceptor interceptor;

    public EventProcessor(AppMeasurement measurement) {
        super(measurement);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final void ensureReady() {
        checkReady();
    }

    /** Settings that leave a type unset keep its current state. */
    public final void applyConsent(ConsentSettings settings) {
        this.consent = settings.withFallback(this.consent);
    }

    public final void updateLastEvent(boolean force, long timestamp) {
        // Time only moves forward unless forced: with lastEventTime 100, timestamp 90 is ignored,
        // but a forced 90 is stored.
        if (force || timestamp > lastEventTime) {
            lastEventTime = timestamp;
        }
    }

    /** Sets a user property; a null value removes it. */
    public final void process(long timestamp, Object value, String name, String origin) {
        if (value == null) {
            // ConcurrentHashMap rejects null values, so null removes the property instead; a null
            // name throws in either branch.
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        updateLastEvent(false, timestamp);
    }

    public final void sendEvent(long timestamp, Bundle params, String origin, String name) {
        // While measurement is inactive, events are dropped and lastEventTime stays as it is.
        if (!((AppMeasurement) this.app).isMeasurementActive()) {
            return;
        }
        // CopyOnWriteArrayList lets listeners be added or removed during this loop without error.
        for (TimedEventListener listener : listeners) {
            listener.onEvent(timestamp, params, origin, name);
        }
        updateLastEvent(false, timestamp);
    }

    public final void setEnabled(Boolean enabled, boolean persist) {
        ((AppMeasurement) this.app).measurementActive = enabled == null || enabled.booleanValue();
    }

    /**
     * Measurement runs while analytics storage is allowed; the time is the consent's own time when
     * it is stamped, else the dispatch time.
     */
    public static void dispatchEvent(EventProcessor processor, ConsentSettings settings, long time, boolean stamped, boolean enable) {
        AppMeasurement measurement = (AppMeasurement) processor.app;
        // Without analytics storage, measurement stops whatever enable says; with it, enable turns
        // measurement on, and otherwise the current state stays.
        measurement.measurementActive = settings.isAllowed(ConsentType.ANALYTICS_STORAGE) && (enable || measurement.measurementActive);
        processor.updateLastEvent(stamped, time);
    }

    public static void notifyListeners(EventProcessor processor, ConsentSettings settings, ConsentSettings previous) {
        Bundle change = new Bundle();
        // A null previous is sent as a null string.
        change.putString("previous", previous == null ? null : previous.toCompactString());
        change.putString("current", settings.toCompactString());
        for (EventListener listener : processor.consentListeners) {
            listener.onEvent("consent", change);
        }
    }
}
