/*
 * Immutable user property record holding a name, origin, app id, creation time and value.
 */
package app.measurement;

import validation.Preconditions;

public final class UserPropertyRecord {
    public final String name;
    public final String origin;
    public final long creationTimestamp;
    public final String appId;
    public final Object value;

    public UserPropertyRecord(String name, String origin, String appId, long creationTimestamp, Object value) {
        // Name and appId go through checkNotEmpty and value through checkNotNull before any field
        // is set; origin is stored unchecked.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
