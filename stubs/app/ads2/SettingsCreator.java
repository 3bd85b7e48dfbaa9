// Stand-in for the Google Mobile Ads SDK's settings-manager creator held by the client pipeline.
package app.ads2;

public class SettingsCreator {
    public SettingsCreator() {
    }
}
