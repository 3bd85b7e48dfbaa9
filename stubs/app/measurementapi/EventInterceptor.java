// Stand-in for Firebase measurement's event interceptor (AppMeasurement.EventInterceptor).
package app.measurementapi;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
