/*
 * Keeps the application context of a given context, and rejects a null context or a null
 * application context when constructed.
 */
package app.measurement;

import android.content.Context;

import validation.Preconditions;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context obj) {
        Preconditions.checkNotNull(obj);
        Context applicationContext = obj.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
