// Stand-in for the Google Mobile Ads SDK's settings-manager singleton behind MobileAds.initialize: it holds
// the init state and the settings-manager service. No remote SDK is present here, so connecting always
// takes the SDK's own fallback, MobileAdsSettingsManagerStub.
package ads;

import android.content.Context;

import java.util.List;

import app.ads2.AdInitializer;
import app.ads2.MobileAdsSettingsManager;
import app.ads2.MobileAdsSettingsManagerStub;

public class AdsSettingsManager extends AdInitializer {
    private static AdsSettingsManager instance;

    public final Object callbackLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsSettingsManager adsService;

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    public void connectService(Context context) {
        if (adsService == null) {
            adsService = new MobileAdsSettingsManagerStub();
        }
    }

    @Override
    public void initialize(Context context) {
        connectService(context);
        adsService.initialize();
    }

    /** Called by SettingsListener when the service reports that initialization finished. */
    public void onInitializationComplete(List statuses) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
    }
}
