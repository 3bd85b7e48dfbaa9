/*
 * Fallback MobileAdsSettingsManager with behaviour only in initialize and setSettingsManager.
 * initialize passes a message to a10.error and posts an InitTask of type 0 carrying this stub, and
 * setSettingsManager stores the given qp in a public field. All other setters ignore their input.
 * The getters return fixed values: inactive, volume 1.0, an empty version and an empty adapter
 * list.
 */
package app.ads2;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.vr;

import java.util.Collections;
import java.util.List;

import wrappers.WrappedObject;

final public class MobileAdsSettingsManagerStub extends MobileAdsSettingsManager {

    public qp settingsManager;

    @Override
    public final void setRequestCallback(AdRequestCallback callback) {
    }

    @Override
    public final void setContent(String videoViewHtml) {
    }

    @Override
    public final void initialize() {
        a10.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // The InitTask gets this stub and runs later through u00.mainHandler, not inside
        // initialize.
        u00.mainHandler.post(new InitTask(0, this));
    }

    @Override
    public final void setSettingsManager(qp settingsManager) {
        // The only state the stub keeps; it is replaced on each call.
        this.settingsManager = settingsManager;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getVolume() {
        // Always 1.0f, since setVolume stores nothing.
        return 1.0f;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void toggleOption(boolean videoViewHtml) {
    }

    @Override
    public final void enableOption(boolean videoViewHtml) {
    }

    @Override
    public final void addEntry(String videoViewHtml) {
    }

    @Override
    public final void attachWrapped(WrappedObject videoViewHtml, String videoPlayerHtml) {
    }

    @Override
    public final void putString(String videoViewHtml) {
    }

    @Override
    public final void setVolume(float videoViewHtml) {
    }

    @Override
    public final void setPairInfo(PairInfo videoViewHtml) {
    }

    @Override
    public final void setHandler(vr videoViewHtml) {
    }

    @Override
    public final String getVersion() {
        return "";
    }

    @Override
    public final List getAdapterList() {
        // The list is immutable, so callers that try to add to it get
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public final void bindWrapped(WrappedObject videoViewHtml, String videoPlayerHtml) {
    }
}
