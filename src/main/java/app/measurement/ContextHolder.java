package app.measurement;

import android.content.Context;

import common.Checks;

public final class ContextHolder {
    public final Context appContext;

    /**
     * Keeps the application context rather than the given one; both must be non-null.
     */
    public ContextHolder(Context obj) {
        Checks.requireNonNull(obj);
        Context applicationContext = obj.getApplicationContext();
        Checks.requireNonNull(applicationContext);
        this.appContext = applicationContext;
    }
}
