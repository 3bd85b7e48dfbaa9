// Stand-in for a scrambled Play services measurement parcel (not served): the initialization
// parameters handed to measurement (ids, collection switch, creation time, flags bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class InitializationParams {
    public final long createdAt;
    public final boolean enabled;
    public final String appId;
    public final String appInstanceId;
    public final String firebaseInstanceId;
    public final Bundle flags;
    public final String installReferrer;

    public InitializationParams(long createdAt, boolean enabled, String appId, String appInstanceId, String firebaseInstanceId, Bundle flags, String installReferrer) {
        this.createdAt = createdAt;
        this.enabled = enabled;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.flags = flags;
        this.installReferrer = installReferrer;
    }
}
