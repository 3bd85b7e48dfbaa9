/*
 * Builds every measurement component from one application context and wires them together, with
 * each constructor receiving this object so a component can reach the others through its getters.
 * After all components are created, the constructor initializes some of them in a fixed order: the
 * logger, the scheduler's flag, then the measurement component, the event processor and the
 * service. The getters check a component before returning it and throw IllegalStateException when
 * the check fails. The service getter needs the component to be initialized, while the event
 * manager and property store only need to exist.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.kg0;

import java.util.concurrent.atomic.AtomicInteger;

import time.Clock;

/**
 * The measurement object every component belongs to: it creates the components and hands them to
 * each other.
 */
public final class AppMeasurement implements AppComponent {
    public final Context context;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public int openCount;
    public final String appPackage;
    /**
     * Reads wall-clock milliseconds on each call.
     */
    public final Clock clock = System::currentTimeMillis;
    public final TaskScheduler scheduler = new TaskScheduler();
    /** The worker again, as the per-app state reads it. */
    public final TaskScheduler sessionStore = scheduler;
    public final FlagStore config;
    public final Logger logger;
    public final PreferenceHost remoteConfig;
    public final EventLogger appUtils;
    public final MeasurementComponent measurementComponent;
    public final EventProcessor eventProcessor;
    public final ServiceImpl serviceImpl;
    public final EventManager eventManager;
    public final PropertyStore propertyStore;
    public final kg0 adsService = new kg0();
    public boolean measurementActive = true;
    /** For the deferred deep link (ads3/AdTask). */
    public final DeepLinkFetcher fetcher = new DeepLinkFetcher(this);

    /**
     * Builds and initializes every component; appPackage, when given, is the log tag.
     */
    public AppMeasurement(Context context, String appPackage) {
        // Keeps the application context rather than the given one, so every component shares the
        // process-wide context.
        this.context = context.getApplicationContext();
        this.appPackage = appPackage;
        // Each constructor receives this while the fields assigned after it are still null.
        this.config = new FlagStore(this);
        this.logger = new Logger(this);
        this.remoteConfig = new PreferenceHost(this);
        this.appUtils = new EventLogger(this);
        this.measurementComponent = new MeasurementComponent(this);
        this.eventProcessor = new EventProcessor(this);
        this.serviceImpl = new ServiceImpl(this);
        this.eventManager = new EventManager(this);
        this.propertyStore = new PropertyStore(this);
        // Initialization starts only once every component exists, and the logger comes before the
        // others. The event manager and property store get no initialize call here.
        this.logger.initialize();
        this.scheduler.initialized = true;
        this.measurementComponent.initialize();
        this.eventProcessor.initialize();
        this.serviceImpl.initialize();
    }

    /** For the deferred deep link (ads3/AdTask): this app's id. */
    public final AppConfig getAppConfig() {
        // Builds a new AppConfig on each call.
        return new AppConfig(this);
    }

    public final void incrementOpenCount() {
        openCount++;
    }

    public final boolean isMeasurementActive() {
        return measurementActive;
    }

    public final ServiceImpl getServiceImpl() {
        // Passes only when serviceImpl is non-null and, as an AbstractInitializer, already
        // initialized, which the constructor has done.
        requireInitializedComponent(serviceImpl);
        return serviceImpl;
    }

    public final EventManager getEventManager() {
        // Checks only that the event manager exists.
        requireCreated(eventManager);
        return eventManager;
    }

    public final PropertyStore getPropertyStore() {
        requireCreated(propertyStore);
        return propertyStore;
    }

    @Override
    public final TaskScheduler getSessionStore() {
        return sessionStore;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Logger getEventStore() {
        return logger;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    @Override
    public final kg0 getAdsService() {
        return adsService;
    }

    public static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** For the logger and other single-step components, and the worker. */
    public static void requireInitialized(Object component) {
        requireCreated(component);
        // Only InitializableTask and TaskScheduler are checked for their own initialized flag, and
        // any other type passes once non-null. The scheduler passes because the constructor sets
        // its flag to true.
        if (component instanceof InitializableTask) {
            if (!((InitializableTask) component).initialized) {
                throw new IllegalStateException("Component not initialized: " + component.getClass());
            }
        } else if (component instanceof TaskScheduler) {
            if (!((TaskScheduler) component).initialized) {
                throw new IllegalStateException("Component not initialized: " + component.getClass());
            }
        }
    }

    /** For the components built on AbstractInitializer. */
    public static void requireInitializedComponent(Object component) {
        requireCreated(component);
        // A component that is not an AbstractInitializer passes once it is non-null.
        if (component instanceof AbstractInitializer && !((AbstractInitializer) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
