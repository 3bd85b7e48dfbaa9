/*
 * Holds a non-null Clock together with a mutable lastSeenTime, which starts at zero.
 */
package app.measurement;

import validation.Preconditions;
import time.Clock;

public final class ServiceHolder {
    public final Clock service;
    public long lastSeenTime;

    public ServiceHolder(Clock service) {
        Preconditions.checkNotNull(service);
        this.service = service;
    }
}
