/*
 * Wraps an IBinder under the IMobileAdsSettingManagerCreator descriptor through jc; it adds no
 * methods.
 */
package app.ads2;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jc;

final public class MobileAdsSettingManagerProxy extends jc {
    public MobileAdsSettingManagerProxy(IBinder serverParameter) {
        super(serverParameter, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
