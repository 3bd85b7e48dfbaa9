/*
 * Runnable that records a named session update on the ComponentContext reached through the given
 * QueryHandler. A non-null value stores the name and a PreferenceUpdate built from origin, value
 * and timestamp. A null value clears the stored update, but only when no name is stored yet or the
 * stored name matches.
 */
package app.measurement;

public final class SessionUpdateTask implements Runnable {
    public final QueryHandler queryHandler;
    public final String value;
    public final String name;
    public final String origin;
    public final long timestamp;

    @Override
    public final void run() {
        String name = this.name;
        QueryHandler queryHandler = this.queryHandler;
        String str = this.value;
        if (str != null) {
            PreferenceUpdate update = new PreferenceUpdate(this.origin, str, this.timestamp);
            ComponentContext context = queryHandler.context;
            context.getService().checkState();
            String currentName = context.currentName;
            if (currentName != null) {
                currentName.equals(name);
            }
            context.currentName = name;
            context.currentUpdate = update;
        } else {
            ComponentContext context = queryHandler.context;
            context.getService().checkState();
            String currentName = context.currentName;
            // Example: with stored name "a", a task named "b" leaves the context unchanged; with
            // null or "b" stored, the name becomes "b" and the update is cleared.
            if (currentName == null || currentName.equals(name)) {
                context.currentName = name;
                context.currentUpdate = null;
            }
        }
    }

    public SessionUpdateTask(QueryHandler queryHandler, String value, String name, String origin, long timestamp) {
        this.queryHandler = queryHandler;
        this.value = value;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
