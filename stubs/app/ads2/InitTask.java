// Stand-in for the Google Mobile Ads SDK runnable that reports initialization to the settings listener
// (kind 0: the fallback settings manager finished with no adapters).
package app.ads2;

import com.google.android.gms.internal.ads.qp;

import java.util.Collections;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object target;

    public InitTask(int kind, MobileAdsSettingsManagerStub target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            qp listener = ((MobileAdsSettingsManagerStub) target).settingsManager;
            if (listener != null) {
                listener.onInitializationComplete(Collections.emptyList());
            }
        }
    }
}
