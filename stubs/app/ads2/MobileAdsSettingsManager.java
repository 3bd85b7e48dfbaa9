// Stand-in for the Google Mobile Ads SDK's settings-manager binder interface (IMobileAdsSettingManager),
// as the abstract base that MobileAdsSettingsManagerStub fills in.
package app.ads2;

import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.vr;

import java.util.List;

import wrappers.WrappedObject;

public abstract class MobileAdsSettingsManager {
    public abstract void setRequestCallback(AdRequestCallback callback);

    public abstract void setContent(String content);

    public abstract void initialize();

    public abstract void setSettingsManager(qp settingsManager);

    public abstract boolean isActive();

    public abstract float getVolume();

    public abstract void refresh();

    public abstract void toggleOption(boolean value);

    public abstract void enableOption(boolean value);

    public abstract void addEntry(String entry);

    public abstract void attachWrapped(WrappedObject wrapped, String value);

    public abstract void putString(String value);

    public abstract void setVolume(float volume);

    public abstract void setPairInfo(PairInfo pairInfo);

    public abstract void setHandler(vr handler);

    public abstract String getVersion();

    public abstract List getAdapterList();

    public abstract void bindWrapped(WrappedObject wrapped, String value);
}
