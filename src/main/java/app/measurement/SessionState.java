/*
 * Keeps per-app state for one appId as plain fields, together with a dirty flag that a setter
 * raises when it stores a value different from the current one. The constructor and every method
 * first call appMeasurement.requireInitialized on sessionStore and then
 * sessionStore.ensureStarted. An instance can therefore only be built and used once the store
 * passes both calls. Getters return fields as stored, and setters compare the old and new values,
 * update dirty, and then assign. String ids treat empty as null, experiments is copied on change,
 * and consumeReferrer reads and clears the referrer.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import common.ObjectUtils;
import validation.Preconditions;

public final class SessionState {
    /**
     * Fixed at construction, and no method here changes it.
     */
    public final String appId;
    /**
     * The state fields are public, and writing one directly skips the store checks and leaves
     * dirty untouched.
     */
    public String userId;
    public final AppMeasurement appMeasurement;
    public String appInstanceId;
    public long sessionCount;
    public String appName;
    public long sessionTimeout;
    public String referrer;
    public String packageName;
    public long lastBackgroundTime;
    public long totalDuration;
    public long lastUpdateTime;
    public long firstOpenTime;
    /**
     * Setters only OR into this flag and none of these methods lowers it, so it stays true even
     * after a later set restores the old value. For example, with sessionCount 3,
     * setSessionCount(4) raises it and setSessionCount(3) afterwards leaves it true.
     */
    public boolean dirty;
    public String appVersion;
    public long engagementTime;
    public long sessionNumber;
    public long auxValue;
    public boolean crashed;
    public long lastOpenTime;
    public boolean backgrounded;
    public Boolean initialized;
    public long sessionStartTime;
    public long eventCount;
    public long sessionDuration;
    public long lastEventTime;
    public long lastSessionEndTime;
    public String deviceId;
    public long lastPauseTime;
    public String firebaseInstanceId;
    /**
     * Either null or a copy made by setExperiments, never the caller's own list.
     */
    public ArrayList experiments;
    public long installTime;
    public String deepLink;
    public boolean sessionActive;

    /**
     * appMeasurement is checked for null and appId for emptiness before the store checks, so a bad
     * argument fails first. The store checks then run even though only these two fields are set.
     */
    public SessionState(AppMeasurement appMeasurement, String appId) {
        Preconditions.checkNotNull(appMeasurement);
        Preconditions.checkNotEmpty(appId);
        this.appMeasurement = appMeasurement;
        this.appId = appId;
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
    }

    /**
     * Runs the same store checks as the other getters and returns whatever setFirebaseInstanceId
     * last stored, possibly null.
     */
    public final String getFirebaseInstanceIdUnsafe() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return firebaseInstanceId;
    }

    public final void setPackageName(String packageName) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // Compares with ObjectUtils.equal, so assigning an equal string, such as "a" over "a",
        // leaves dirty as it was.
        boolean d = this.dirty | (!ObjectUtils.equal(this.packageName, packageName));
        this.dirty = d;
        this.packageName = packageName;
    }

    public final void setAppInstanceId(String appInstanceId) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // TextUtils.isEmpty is true for both null and "", so the two count as one value. With
        // appInstanceId null, setAppInstanceId("") neither changes the field nor raises dirty.
        if (true == TextUtils.isEmpty(appInstanceId)) {
            appInstanceId = null;
        }
        boolean d = this.dirty | (!ObjectUtils.equal(this.appInstanceId, appInstanceId));
        this.dirty = d;
        this.appInstanceId = appInstanceId;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // Numeric setters compare with !=, so only a real change raises dirty. With firstOpenTime
        // 1000, setFirstOpenTime(1000) keeps dirty as it was, while setFirstOpenTime(2000) raises
        // it.
        boolean d = this.dirty | (this.firstOpenTime != firstOpenTime);
        this.dirty = d;
        this.firstOpenTime = firstOpenTime;
    }

    public final String getDeviceIdUnsafe() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return deviceId;
    }

    public final void setSessionCount(long sessionCount) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.sessionCount != sessionCount);
        this.dirty = d;
        this.sessionCount = sessionCount;
    }

    public final void setExperiments(List list) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // Compares the stored copy with the caller's list before copying. An equal list, such as
        // [a, b] over [a, b], neither raises dirty nor replaces the stored copy.
        if (!ObjectUtils.equal(experiments, list)) {
            this.dirty = true;
            ArrayList arrayList = null;
            if (list != null) {
                // The copy means later changes to the caller's list cannot alter this state
                // without going through this setter and its dirty check.
                arrayList = new ArrayList(list);
            }
            // Passing null clears the stored list, and it raises dirty only if a non-null list was
            // stored.
            experiments = arrayList;
        }
    }

    public final void setEngagementTime(long engagementTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.engagementTime != engagementTime);
        this.dirty = d;
        this.engagementTime = engagementTime;
    }

    public final void setAppName(String appName) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (!ObjectUtils.equal(this.appName, appName));
        this.dirty = d;
        this.appName = appName;
    }

    /**
     * The store checks run on reads too, so a getter throws or fails in the same cases a setter
     * does.
     */
    public final String getPackageName() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return packageName;
    }

    public final String getAppInstanceId() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return appInstanceId;
    }

    /**
     * consumeReferrer also calls this to clear the value, so a clear follows the same dirty rule
     * as any other assignment.
     */
    public final void setReferrerUnsafe(String referrer) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (!ObjectUtils.equal(this.referrer, referrer));
        this.dirty = d;
        this.referrer = referrer;
    }

    public final void setLastSessionEndTime(long lastSessionEndTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.lastSessionEndTime != lastSessionEndTime);
        this.dirty = d;
        this.lastSessionEndTime = lastSessionEndTime;
    }

    public final void setDeviceId(String deviceId) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (!ObjectUtils.equal(this.deviceId, deviceId));
        this.dirty = d;
        this.deviceId = deviceId;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (!ObjectUtils.equal(this.firebaseInstanceId, firebaseInstanceId));
        this.dirty = d;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public final void setEventCount(long eventCount) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.eventCount != eventCount);
        this.dirty = d;
        this.eventCount = eventCount;
    }

    public final boolean isSessionActive() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return sessionActive;
    }

    public final boolean getBackgrounded() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return backgrounded;
    }

    public final long getSessionDuration() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return sessionDuration;
    }

    public final long getSessionStartTime() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return sessionStartTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.lastEventTime != lastEventTime);
        this.dirty = d;
        this.lastEventTime = lastEventTime;
    }

    public final void setSessionTimeout(long sessionTimeout) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.sessionTimeout != sessionTimeout);
        this.dirty = d;
        this.sessionTimeout = sessionTimeout;
    }

    public final void setSessionDuration(long sessionDuration) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.sessionDuration != sessionDuration);
        this.dirty = d;
        this.sessionDuration = sessionDuration;
    }

    public final void setTotalDuration(long totalDuration) {
        // A negative total is rejected before the store checks run, so it throws from
        // Preconditions whatever the store's state. Zero is allowed.
        Preconditions.checkArgument(totalDuration >= 0);
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.totalDuration != totalDuration);
        this.dirty = d;
        this.totalDuration = totalDuration;
    }

    public final String getUserId() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return userId;
    }

    public final void setLastOpenTime(long lastOpenTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.lastOpenTime != lastOpenTime);
        this.dirty = d;
        this.lastOpenTime = lastOpenTime;
    }

    public final void setSessionStartTime(long sessionStartTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.sessionStartTime != sessionStartTime);
        this.dirty = d;
        this.sessionStartTime = sessionStartTime;
    }

    /**
     * Returns the stored referrer and clears it, so a second call returns null. The clear goes
     * through setReferrerUnsafe, so dirty rises only when a non-null referrer was stored.
     */
    public final String consumeReferrer() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        String referrer = this.referrer;
        setReferrerUnsafe(null);
        return referrer;
    }

    public final void setCrashed(boolean crashed) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // The compound assignment has the same effect as the other setters: true to false or false
        // to true raises dirty, and an equal value leaves it alone.
        this.dirty |= this.crashed != crashed;
        this.crashed = crashed;
    }

    public final String getAppId() {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        return appId;
    }

    public final void setLastPauseTime(long lastPauseTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.lastPauseTime != lastPauseTime);
        this.dirty = d;
        this.lastPauseTime = lastPauseTime;
    }

    public final void setLastBackgroundTime(long lastBackgroundTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.lastBackgroundTime != lastBackgroundTime);
        this.dirty = d;
        this.lastBackgroundTime = lastBackgroundTime;
    }

    public final void setAppVersion(String appVersion) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (!ObjectUtils.equal(this.appVersion, appVersion));
        this.dirty = d;
        this.appVersion = appVersion;
    }

    public final void setUserId(String userId) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        // Like setAppInstanceId, treats an empty user id as null before comparing, so clearing
        // with "" or null has the same effect.
        if (true == TextUtils.isEmpty(userId)) {
            userId = null;
        }
        boolean d = this.dirty | (!ObjectUtils.equal(this.userId, userId));
        this.dirty = d;
        this.userId = userId;
    }

    /**
     * For example, with installTime 0, setInstallTime(5000) raises dirty and stores 5000.
     */
    public final void setInstallTime(long installTime) {
        appMeasurement.requireInitialized(appMeasurement.sessionStore);
        appMeasurement.sessionStore.ensureStarted();
        boolean d = this.dirty | (this.installTime != installTime);
        this.dirty = d;
        this.installTime = installTime;
    }
}
