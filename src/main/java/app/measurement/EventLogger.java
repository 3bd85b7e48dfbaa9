package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Event helpers: screen parameters, reserved names, screen ids and conditional property events.
 */
public final class EventLogger {
    public final AppMeasurement appMeasurement;
    public final AtomicLong lastId;

    public EventLogger(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
        // Ids start from the construction time, so a clock reading of 1000 gives a first id of
        // 1001.
        this.lastId = new AtomicLong(appMeasurement.clock.now());
    }

    /** Puts the screen's name, class and id; existing values stay unless overwrite is set. */
    public static void addScreenParams(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen == null || bundle == null) {
            return;
        }
        if (screen.name != null && (overwrite || !bundle.containsKey("_sn"))) {
            bundle.putString("_sn", screen.name);
        }
        if (screen.referrer != null && (overwrite || !bundle.containsKey("_sc"))) {
            bundle.putString("_sc", screen.referrer);
        }
        // The id is written even when name and referrer are null.
        if (overwrite || !bundle.containsKey("_si")) {
            bundle.putLong("_si", screen.id);
        }
    }

    /** Names starting with "_" belong to measurement itself. */
    public static boolean isReserved(String name) {
        // Null and empty names are not reserved.
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /** A new screen id, larger than every one before. */
    public final long getTimestamp() {
        return lastId.incrementAndGet();
    }

    public final void logDuration(Bundle bundle, long duration) {
        bundle.putLong("_et", duration);
    }

    /**
     * The event of a conditional property; none for an empty name, and a reserved name is
     * refused when checked.
     */
    public final MeasurementEvent createEvent(String name, Bundle params, String origin, long timestamp, boolean check) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (check && isReserved(name)) {
            throw new IllegalArgumentException("Invalid conditional property event name");
        }
        // Copied, so later changes to params do not reach the event.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        return new MeasurementEvent(name, new ParcelableValue(copy), origin, timestamp);
    }

    /** For the deferred deep link (ads3/AdTask): the installed Play services version in thousands, 0 without it. */
    public final int getSdkVersion() {
        try {
            // Integer division: versionCode 12345678 gives 12345.
            return appMeasurement.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
