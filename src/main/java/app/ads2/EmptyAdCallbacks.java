/*
 * Stateless subclass of cl that can be passed wherever a cl is required. No method reads its
 * arguments or touches any other object.
 */
package app.ads2;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.xk;

import wrappers.WrappedHandle;
import wrappers.WrappedObject;

/**
 * No-op implementation; every callback is ignored and getAssetView returns null.
 */
final public class EmptyAdCallbacks extends cl {
    @Override
    public final void A0(WrappedObject wrapped) {
    }

    @Override
    public final void G0(WrappedHandle adRequestParam, int placementId) {
    }

    /**
     * Synchronized though empty, so a call still takes this instance's monitor and waits if
     * another thread holds it.
     */
    @Override
    public final synchronized void G3(WrappedObject target) {
    }

    @Override
    public final void L1(WrappedObject refreshCallback) {
    }

    @Override
    public final void U0(WrappedObject loadstateCallback, String activityContext) {
    }

    @Override
    public final WrappedObject getAssetView(String adPlacement) {
        // Every placement string gets null, so callers must handle a missing view.
        return null;
    }

    @Override
    public final void W1(WrappedObject loadstateContext) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void e0(xk viewLoadState) {
    }
}
