/*
 * Runs a query as a Callable. call prepares the handler's state, checks the state's executor with
 * ServiceState.checkInitialized, and returns executor.query(name, key, extra).
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable
        implements Callable
{
    public final QueryHandler handler;
    public final String name;
    public final String key;
    public final String extra;
    
    public QueryCallable(QueryHandler handler, String name, String key, String extra) {
        this.handler = handler;
        this.name    = name;
        this.key     = key;
        this.extra   = extra;
    }
    
    @Override
    public final Object call() {
        QueryHandler handler = this.handler;
        // The state is prepared before its executor is read and checked.
        handler.state.prepare();
        QueryExecutor component = handler.state.executor;
        ServiceState.checkInitialized(component);
        String extra = this.extra;
        return component.query(name, key, extra);
    }
}
