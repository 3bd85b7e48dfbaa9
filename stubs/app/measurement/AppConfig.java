// Stand-in for Firebase measurement's app metadata as the deferred deep link reads it: the app id.
package app.measurement;

import base.BaseComponent;

public final class AppConfig extends BaseComponent {
    public AppConfig(AppMeasurement measurement) {
        super(measurement);
    }

    public String getAppId() {
        return appMeasurement.context.getPackageName();
    }
}
