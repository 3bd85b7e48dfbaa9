package app.measurement;

/**
 * One screen: its name, its class (the referrer), an id, whether the app set it, and when.
 */
public final class ScreenInfo {
    public final String name;
    public final String referrer;
    public final long id;
    public final boolean fromApp;
    public final long timestamp;
    public boolean sent;

    public ScreenInfo(String name, String referrer, long id) {
        // A screen made this way is not set by the app and has timestamp 0.
        this(name, referrer, id, false, 0L);
    }

    public ScreenInfo(String name, String referrer, long id, boolean fromApp, long timestamp) {
        this.name = name;
        this.referrer = referrer;
        this.id = id;
        this.fromApp = fromApp;
        this.timestamp = timestamp;
    }
}
