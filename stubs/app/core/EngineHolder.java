// Stand-in for the Google Mobile Ads SDK's engine singleton, as far as the JavaScript-engine code uses it:
// its clock.
package app.core;

public final class EngineHolder {
    public static final EngineHolder engine = new EngineHolder();

    public final Clock clock = new Clock();

    /** Wall-clock time source. */
    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
