package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.f_2;

import validation.Preconditions;

/**
 * Settings for a measurement session; values from remoteConfig override the defaults when one is
 * given.
 */
public final class SessionSettings {
    public final Context context;
    public f_2 remoteConfig;
    public String appId;
    public String appInstanceId;
    public String firebaseInstanceId;
    public Boolean defaultCollectionEnabled;
    public boolean enabled;
    public long createdAt;
    public final Long timestamp;
    public String installReferrer;

    public SessionSettings(Context context, f_2 remoteConfig, Long timestamp) {
        enabled = true;
        Preconditions.checkNotNull(context);
        // Keeps the application context rather than the caller's, so an Activity is not retained.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            appId = remoteConfig.supcgder;
            appInstanceId = remoteConfig.shjfort;
            firebaseInstanceId = remoteConfig.fljfhoat;
            enabled = remoteConfig.figfsdg;
            createdAt = remoteConfig.cobdfdnst;
            installReferrer = remoteConfig.whicxle;
            BaseBundle flags = remoteConfig.thrsagow;
            // Left null when flags are absent; a missing key in the bundle yields true.
            if (flags != null) defaultCollectionEnabled = flags.getBoolean("dataCollectionDefaultEnabled", true);
        }
    }
}
