/*
 * Gathers startup settings for a measurement session from a Context, optional InitializationParams
 * and a timestamp. Without params, enabled stays true and the other copied fields keep their
 * defaults of null or 0.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.InitializationParams;

import validation.Preconditions;

public final class SessionSettings {
    public final Context context;
    public InitializationParams remoteConfig;
    public String appId;
    public String appInstanceId;
    public String firebaseInstanceId;
    public Boolean defaultCollectionEnabled;
    public boolean enabled;
    public long createdAt;
    public final Long timestamp;
    public String installReferrer;

    public SessionSettings(Context context, InitializationParams remoteConfig, Long timestamp) {
        // Set before the params are read, so it stays true only when remoteConfig is null.
        enabled = true;
        Preconditions.checkNotNull(context);
        // The application context is stored rather than the argument, and it is checked separately
        // because it can be null.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            appId = remoteConfig.appId;
            appInstanceId = remoteConfig.appInstanceId;
            firebaseInstanceId = remoteConfig.firebaseInstanceId;
            enabled = remoteConfig.enabled;
            createdAt = remoteConfig.createdAt;
            installReferrer = remoteConfig.installReferrer;
            BaseBundle flags = remoteConfig.flags;
            // defaultCollectionEnabled stays null when flags is null. When flags exist but lack
            // the key, it reads as true.
            if (flags != null) defaultCollectionEnabled = flags.getBoolean("dataCollectionDefaultEnabled", true);
        }
    }
}
