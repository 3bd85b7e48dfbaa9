package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.FlagContext;
import com.google.android.gms.internal.ads.s20;

import validation.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the current, previous and last-logged screens per activity and turns screen changes into
 * "_vs" events; screen fields are volatile because setCurrentScreen and the scheduled dispatch run
 * on different threads.
 */
public final class ScreenTracker extends AbstractInitializer {
    public final Object lock = new Object();
    public final ConcurrentHashMap screensByActivity = new ConcurrentHashMap();
    public boolean collectionEnabled;
    public volatile boolean paused;
    public volatile ScreenInfo previousScreen;
    public volatile ScreenInfo currentScreen;
    public volatile ScreenInfo overrideScreen;
    public ScreenInfo lastScreen;
    public ScreenInfo lastAppScreen;
    public Activity currentActivity;
    /** The screen whose session end is pending, and the pending timeout check; null when none. */
    public volatile ScreenInfo pendingUpdate;
    public volatile Runnable pendingRunnable;

    public ScreenTracker(AppMeasurement app) {
        super(app);
    }

    public final ScreenInfo getCurrentScreen(boolean forceRefresh) {
        checkInitialized();
        checkReady();
        // Without forceRefresh only the last logged screen is returned, which may be null; with
        // it, the last app-set screen serves as fallback.
        if (!forceRefresh) {
            return this.lastScreen;
        }
        ScreenInfo current = this.lastScreen;
        return current != null ? current : this.lastAppScreen;
    }

    /**
     * Restores a screen saved under the "com.google.app_measurement.screen_service" bundle key;
     * does nothing when measurement is disabled or no such bundle exists.
     */
    public final void restoreScreenState(Activity activity, Bundle state) {
        // Get the current measurement app instance
        AppMeasurement app = (AppMeasurement) this.app;

        // Check if measurement is enabled for this app
        if (!app.isMeasurementActive()) {
            return;
        }

        // If the state is null, return
        if (state == null) {
            return;
        }

        // Get the saved bundle of the activity
        Bundle savedBundle = state.getBundle("com.google.app_measurement.screen_service");

        // If no activity bundle is saved, return
        if (savedBundle == null) {
            return;
        }

        // Extract the saved activity data
        String savedName = savedBundle.getString("name");
        String savedReferrerName = savedBundle.getString("referrer_name");
        // getLong yields 0 when "id" is absent, so a partial bundle still restores with id 0.
        long savedId = savedBundle.getLong("id");

        // Create a new ScreenInfo object
        ScreenInfo screenInfo = new ScreenInfo(savedName, savedReferrerName, savedId);

        // Store the restored activity info by activity key
        this.screensByActivity.put(activity, screenInfo);
    }

    /**
     * Returns the last dot-separated segment of the canonical name, capped at 100 chars; anonymous
     * and local classes have no canonical name and map to "Activity".
     */
    public final String getScreenName(Class screenClass) {
        String fullName = screenClass.getCanonicalName();
        if (fullName == null) {
            return "Activity";
        }

        // Extract the last segment of the canonical name (e.g. MyActivity from com.example.MyActivity)
        String[] segments = fullName.split("\\.");
        // split never returns an empty array for a non-empty string, so the "" branch only covers
        // degenerate input.
        String simpleName = segments.length > 0 ? segments[segments.length - 1] : "";

        // If the extracted name is longer than the maxLength, truncate it
        AppMeasurement app = (AppMeasurement) this.app;
        app.getClass();
        int maxLength = 100;

        return simpleName.length() > maxLength ? simpleName.substring(0, maxLength) : simpleName;
    }

    @Override
    public final boolean onInitialize() {
        // Returning false means no initialization work is done here.
        return false;
    }

    /**
     * Get the screen info corresponding to an activity, creating and storing one if none exists yet.
     * An override screen, if set, is returned instead.
     */
    public final ScreenInfo getScreenForActivity(Activity activity) {
        Preconditions.checkNotNull(activity);

        ScreenInfo screenInfo = (ScreenInfo) this.screensByActivity.get(activity);

        // Entries are created once per activity and reused, so the timestamp reflects first sight
        // of that activity.
        if (screenInfo == null) {
            String screenClassName = getScreenName(activity.getClass());

            EventLogger appUtils = ((AppMeasurement) this.app).appUtils;
            AppMeasurement.requireCreated(appUtils);

            long currentTimestamp = appUtils.getTimestamp();

            screenInfo = new ScreenInfo(null, screenClassName, currentTimestamp);

            this.screensByActivity.put(activity, screenInfo);
        }

        // An override screen hides every per-activity screen while set, though the created entry
        // is still stored.
        return this.overrideScreen != null ? this.overrideScreen : screenInfo;
    }

    /**
     * Set the current screen, remember the previous one and schedule the dispatch of the change.
     */
    public final void setCurrentScreen(Activity activity, ScreenInfo screenInfo, boolean forceSend) {
        // Captured before currentScreen is overwritten; falls back to previousScreen when no
        // current screen exists, so the dispatch always gets the most recent earlier screen.
        ScreenInfo previousScreen = this.currentScreen == null ? this.previousScreen : this.currentScreen;

        // If referrer is null
        if (screenInfo.referrer == null) {
            String referrerName = (activity != null) ? getScreenName(activity.getClass()) : null;
            screenInfo = new ScreenInfo(screenInfo.name, referrerName, screenInfo.id, screenInfo.fromApp, screenInfo.timestamp);
        }

        this.previousScreen = this.currentScreen;
        this.currentScreen = screenInfo;
        ((AppMeasurement) this.app).clock.getClass();
        // Elapsed realtime is taken here, on the caller's thread, so the dispatched task measures
        // from the moment of the change rather than when it runs.
        long realtime = SystemClock.elapsedRealtime();

        // Schedule a task
        TaskScheduler taskScheduler = ((AppMeasurement) this.app).scheduler;
        AppMeasurement.requireInitialized(taskScheduler);
        taskScheduler.schedule(new DispatchRunnable(this, screenInfo, previousScreen, realtime, forceSend));
    }

    /**
     * Logs a screen view event when the screen changed and records the new screen as the last one.
     */
    public final void sendScreenView(ScreenInfo currentScreen, ScreenInfo previousScreen, long duration, boolean isOnResume, Bundle extras) {
        checkReady();

        // Check if the current screen is different from the previous screen
        boolean isScreenChanged = previousScreen == null ||
                previousScreen.id != currentScreen.id ||
                !FlagContext.equal(previousScreen.referrer, currentScreen.referrer) ||
                !FlagContext.equal(previousScreen.name, currentScreen.name);

        // Check if it should send new session data
        boolean isNewSession = isOnResume && this.lastScreen != null;

        // If the screen has changed, create the screen view event parameters
        if (isScreenChanged) {
            Bundle eventParams = extras != null ? new Bundle(extras) : new Bundle();

            // Add the screen parameters to the event params
            EventLogger.addScreenParams(currentScreen, eventParams, true);

            // Add previous screen parameters if available
            if (previousScreen != null) {
                String prevScreenName = previousScreen.name;
                if (prevScreenName != null) {
                    eventParams.putString("_pn", prevScreenName);
                }
                String prevReferrer = previousScreen.referrer;
                if (prevReferrer != null) {
                    eventParams.putString("_pc", prevReferrer);
                }
                eventParams.putLong("_pi", previousScreen.id);
            }

            // Calculate the duration between currentScreen and previousScreen events
            if (isNewSession) {
                AppMeasurement app = (AppMeasurement) this.app;
                MeasurementComponent component = app.measurementComponent;
                AppMeasurement.requireInitializedComponent(component);
                SessionTimer timer = component.delayedTask;

                // Retrieve the difference between the current duration and the last activity time
                long calculatedDuration = duration - timer.lastTime;
                timer.lastTime = duration;

                if (calculatedDuration > 0) {
                    EventLogger appUtils = app.appUtils;
                    AppMeasurement.requireCreated(appUtils);
                    appUtils.logDuration(eventParams, calculatedDuration);
                }
            }

            // Check if app measurement is enabled before sending the event
            AppMeasurement app = (AppMeasurement) this.app;
            if (!((AppMeasurement) this.app).isMeasurementActive()) {
                // "_mst" marks events sent while measurement is disabled.
                eventParams.putLong("_mst", 1);
            }

            // Determine the origin of the event
            String origin = currentScreen.fromApp ? "app" : "auto";
            app.clock.getClass();
            long timestamp = System.currentTimeMillis();
            // App-set screens keep their own timestamp unless it is 0; automatic screens always
            // use the current wall clock.
            long eventTimestamp = (currentScreen.fromApp && currentScreen.timestamp != 0) ? currentScreen.timestamp : timestamp;

            // Dispatch event
            EventProcessor eventManager = app.eventProcessor;
            AppMeasurement.requireInitializedComponent(eventManager);
            eventManager.sendEvent(eventTimestamp, eventParams, origin, "_vs");
        }

        // Update the session timer for the last screen.
        if (isNewSession) {
            // Runs for the screen logged before this one, since lastScreen is replaced just below.
            checkSessionTimeout(this.lastScreen, true, duration);
        }

        // If the current screen was launched from the app, update the last app screen parameter with the current.
        this.lastScreen = currentScreen;

        // lastAppScreen only ever holds screens set by the app, so getCurrentScreen(true) can fall
        // back to it.
        if (currentScreen.fromApp) {
            this.lastAppScreen = currentScreen;
        }

        // Pass the new screen to the measurement service
        MeasurementService service = ((AppMeasurement) this.app).getServiceImpl();
        service.checkReady();
        service.checkInitialized();
        service.enqueue(new s20(service, currentScreen, 7));
    }

    /**
     * Records the last activity time and updates the session timer, clearing the screen's sent flag when the timer reports so.
     *
     * @param screenInfo The screen whose session is checked.
     * @param forceNewSession Passed on to the session timer.
     * @param duration The elapsed realtime of the check.
     */
    public final void checkSessionTimeout(ScreenInfo screenInfo, boolean forceNewSession, long duration) {
        // Fetch the event manager and update the last time point for activity
        AppMeasurement app = (AppMeasurement) this.app;
        EventManager eventManager = app.getEventManager();
        app.clock.getClass();
        eventManager.setLastActivity(SystemClock.elapsedRealtime()); // 设置最后活动时间

        // Check if the screen is sent
        boolean isScreenSent = screenInfo != null && screenInfo.sent;

        // Get the measurement component and session timer
        MeasurementComponent component = app.measurementComponent;
        AppMeasurement.requireInitializedComponent(component);
        SessionTimer sessionTimer = component.delayedTask;

        // Start a new session if the previous screen has expired.
        if (sessionTimer.isExpired(duration, isScreenSent, forceNewSession) && screenInfo != null) {
            screenInfo.sent = false;
        }
    }
}
