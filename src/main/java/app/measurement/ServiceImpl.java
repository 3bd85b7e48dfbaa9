/*
 * Manages the client's link to the measurement service. Work handed to submit runs at once while a
 * service is bound. Otherwise it waits in pendingTasks, and a check task is scheduled.
 * createRecord builds the RecordParcel that the service uses to identify this app. disconnect and
 * onDisconnected clear the bound service, and scheduleDisconnect arms the inactivity timer.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Client side of the measurement service: the bound service (null while unbound), the work waiting
 * for it, and the timers that drop an idle connection or warn about a long queue.
 */
public final class ServiceImpl extends MeasurementService {
    public static final long IDLE_DISCONNECT_MILLIS = 60000L;

    /**
     * Connection state is just this field: non-null means bound, as isConnected reads it.
     */
    public MeasurementServiceInterface measurementService;
    public android.content.ServiceConnection connection;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final InactivityTimer inactivityTimer;
    public final QueueCheckTask queueCheckTask;

    public ServiceImpl(AppMeasurement measurement) {
        super(measurement);
        this.inactivityTimer = new InactivityTimer(this, measurement);
        this.queueCheckTask = new QueueCheckTask(this, measurement);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final void ensureNotOnMainThread() {
        // Compares loopers to detect the main thread; callers elsewhere may block on the service.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called on the main thread");
        }
    }

    /** This app's metadata, as the service files its data under. */
    public final RecordParcel createRecord(boolean clearData) {
        // Reads the package name, and its version name and code from PackageManager, to fill the
        // record.
        AppMeasurement measurement = (AppMeasurement) this.app;
        String packageName = measurement.context.getPackageName();
        String version = null;
        long versionCode = 0L;
        try {
            PackageInfo info = measurement.context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            measurement.logger.warnLogger.log(Logger.wrapMessage(packageName), "Package info not found. appId");
        }
        // Only the package name, appPackage, version, version code, the active flag and clearData
        // vary; every other field is a fixed default.
        return new RecordParcel(packageName, measurement.appPackage, version, versionCode, null, 0L, 0L, null,
                measurement.isMeasurementActive(), clearData, null, 0L, 0, true, false, null, null, 0L, null,
                null, null, null, false, 0L);
    }

    /** Runs at once while the service is bound, else waits for it. */
    public final void submit(Runnable runnable) {
        // Tasks run on the calling thread while bound; queued tasks are not drained here.
        if (isConnected()) {
            runnable.run();
        } else {
            pendingTasks.add(runnable);
            // Each queued task re-arms the check for IDLE_DISCONNECT_MILLIS, that is 60000 ms,
            // from now.
            queueCheckTask.scheduleDelayed(IDLE_DISCONNECT_MILLIS);
        }
    }

    public final void prepare() {
        checkThread();
    }

    public final void finish() {
        checkInitialized();
    }

    public final boolean isConnected() {
        return measurementService != null;
    }

    public final void disconnect() {
        measurementService = null;
    }

    public final void setUserProperty(MeasurementServiceInterface service, Attribute attribute, RecordParcel record) {
        // A null attribute sends nothing.
        if (attribute == null) {
            return;
        }
        try {
            service.logEvent(attribute, record);
        } catch (RuntimeException e) {
            Logger logger = ((AppMeasurement) this.app).logger;
            logger.errorLogger.log(e, "Failed to send user property to the service");
        }
    }

    public final void scheduleDisconnect() {
        inactivityTimer.scheduleDelayed(IDLE_DISCONNECT_MILLIS);
    }

    /**
     * Clears the bound service, so isConnected turns false and later submits queue again; the
     * component name is not used.
     */
    public static void onDisconnected(ServiceImpl service, ComponentName name) {
        service.disconnect();
    }
}
