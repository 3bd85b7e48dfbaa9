/*
 * Fetches an app's user property records through a Callable. call() first runs prepare() on the
 * handler's state, then returns what that state's executor gives from getUserProperties for the
 * app id.
 */
package app.util;

import java.util.List;
import java.util.concurrent.Callable;

import app.measurement.QueryHandler;
import app.measurement.UserPropertyRecord;

/**
 * Reads an app's user properties on the service's worker.
 */
public final class PropertyQuery implements Callable<List<UserPropertyRecord>> {
    public final QueryHandler handler;
    public final int kind;
    public final String appId;

    public PropertyQuery(QueryHandler handler, int kind, String appId) {
        this.handler = handler;
        this.kind = kind;
        this.appId = appId;
    }

    @Override
    public final List<UserPropertyRecord> call() {
        handler.state.prepare();
        return handler.state.executor.getUserProperties(appId);
    }
}
