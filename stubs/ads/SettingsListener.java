// Stand-in for the Google Mobile Ads SDK's init-status listener that MobileAds.initialize hands to the
// settings-manager service; it marks the settings manager initialized.
package ads;

import com.google.android.gms.internal.ads.qp;

import java.util.List;

public class SettingsListener implements qp {
    public final AdsSettingsManager manager;

    public SettingsListener(AdsSettingsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(List statuses) {
        manager.onInitializationComplete(statuses);
    }
}
