package app.measurement;

import k3.sfsfa_2;

public final class UserPropertyRecord {
    public final String name;
    public final String origin;
    public final long creationTimestamp;
    public final String appId;
    public final Object value;

    /**
     * Name and appId go through one check and value through another; origin is stored unchecked.
     */
    public UserPropertyRecord(String name, String origin, String appId, long creationTimestamp, Object value) {
        sfsfa_2.gdgdf(name);
        sfsfa_2.gdgdf(appId);
        sfsfa_2.sfewsx(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
