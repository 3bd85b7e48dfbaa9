/*
 * Drives ad loading for a host ViewGroup: callers set public fields such as adSizes, adUnitId and
 * the listeners, then call loadAd. The first loadAd builds an AdLoaderProxy through a search or
 * banner loader task, wires the listeners into it and attaches its ad frame to the container.
 * Later calls reuse that proxy and only send the new request. setAdSizes stores new sizes and
 * pushes them to the proxy once it exists. Remote failures are logged as warnings rather than
 * rethrown.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.xc;

import app.adformats.CustomRenderListener;
import app.ads.AdCallback;
import app.ads.AdLoaderFactoryHelper;
import app.ads.AdMetadataChangedListener;
import app.ads.AdRequestListener;
import app.ads.AdSizeSpec;
import app.remote.RemoteHandle;
import app.remote.RemoteWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdViewContainer {
    public AdSizeSpec[] adSizes;
    public String adUnitId;
    public AdCallback adListener;
    public AppEventListener appEventListener;
    public CustomRenderListener onCustomRenderedAdListener;
    public AdMetadataChangedListener adMetadataListener;
    public AdRequestListener adRequestListener;
    public boolean manualImpressionsEnabled;

    public final ViewGroup container;
    public final AdLoaderFactory adLoaderFactory;
    public AdLoaderProxy adLoader;
    public final DelegatingAdListener internalListener;

    public final sr videoOptions;
    public final int screenOrientation;

    /**
     * Returns a placeholder "invalid" AdSizeInfo as soon as any entry equals AdSizeSpec.INVALID,
     * so one bad size discards the whole array; for example, two sizes whose second is INVALID
     * give the invalid info. Otherwise all sizes go into one AdSizeInfo, and orientationFlag is
     * set only when orientation is 1.
     */
    public static AdSizeInfo createAdSizeInfo(Context context, AdSizeSpec[] adSizes, int orientation) {
        AdSizeSpec[] sizes = adSizes;
        for (AdSizeSpec size : sizes) {
            if (size.equals(AdSizeSpec.INVALID)) {
                return new AdSizeInfo("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
            }
        }
        AdSizeInfo info = new AdSizeInfo(context, adSizes);
        info.orientationFlag = orientation == 1;
        return info;
    }
    /**
     * Both adSizes and adUnitId must be set before the first call; otherwise an
     * IllegalStateException escapes, since the handler here catches only RemoteException. The
     * listener fields and manualImpressionsEnabled are read only while the proxy is being created,
     * so in this class changing them after the first loadAd does not reach the proxy.
     */
    public final void loadAd(final AdRequestParams request) {
        try {
            if (adLoader == null) {
                if (adSizes == null || adUnitId == null) {
                    throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
                }

                final Context context = container.getContext();
                AdSizeInfo adSizeInfo = createAdSizeInfo(context, adSizes, screenOrientation);
                // The format chosen by createAdSizeInfo picks the task: "search_v2" gets the
                // search loader, and every other format, including "invalid", gets the banner
                // loader with videoOptions.
                adLoader = (AdLoaderProxy) ("search_v2".equals(adSizeInfo.format)
                        ? new SearchAdLoaderTask(SessionState.instance.pipeline, context, adSizeInfo, adUnitId).execute(context, false)
                        : new BannerAdLoaderTask(SessionState.instance.pipeline, context, adSizeInfo, adUnitId, videoOptions).execute(context, false));

                // The internal listener is always registered. The optional listeners below are
                // wrapped and set only when non-null, except the metadata listener, which is
                // wrapped and set even when null.
                adLoader.setAdLoaderListener(new AdLoaderListenerStub(internalListener));
                if (appEventListener != null) {
                    adLoader.setAppEventListener(new AdEventListenerStub(appEventListener));
                }

                if (onCustomRenderedAdListener != null) {
                    adLoader.setCustomRenderListener(new xc(onCustomRenderedAdListener));
                }

                if (adListener != null) {
                    adLoader.setAdListener(new AdClickListenerStub(adListener));
                }

                adLoader.setAdMetadataListener(new AdEventForwarder(adMetadataListener));
                adLoader.setManualImpressionsEnabled(manualImpressionsEnabled);
                AdLoaderProxy adLoader = this.adLoader;
                if (adLoader != null) {
                    try {
                        RemoteHandle adFrame = adLoader.getAdFrame();
                        if (adFrame != null) {
                            // When both flags are true, the frame is attached later by a
                            // DispatchRunnable posted to u00.mainHandler. Otherwise it is
                            // unwrapped to a View and added to the container at once.
                            if ((Boolean) pj.postAdFrame.get() && (Boolean) ServiceRegistry.INSTANCE.thirdService.get(fi.l8)) {
                                u00.mainHandler.post(new DispatchRunnable(this, 0, adFrame));
                            } else {
                                container.addView((View) RemoteWrapper.unwrap(adFrame));
                            }
                        }
                    } catch (RemoteException e) {
                        a10.warn("#007 Could not call remote method.", e);
                    }
                }
            }

            // Runs on every call and builds a fresh context from the request; on the first call it
            // follows the frame attachment above.
            adLoader.loadAd(adLoaderFactory.createAdContext(container.getContext(), request));
        } catch (RemoteException e) {
            a10.warn("#007 Could not call remote method.", e);
        }

    }
    /**
     * Stores the sizes even when no proxy exists yet, so a later first loadAd uses them.
     * requestLayout runs whether or not the remote update succeeds.
     */
    public final void setAdSizes(AdSizeSpec... adSizes) {
        ViewGroup parent = container;
        this.adSizes = adSizes;

        try {
            if (adLoader != null) {
                adLoader.setAdSize(createAdSizeInfo(parent.getContext(), this.adSizes, screenOrientation));
            }
        } catch (RemoteException e) {
            a10.warn("#007 Could not call remote method.", e);
        }

        parent.requestLayout();
    }

    public final AdLoaderFactoryHelper adLoaderFactoryHelper;
    public AdViewContainer(ViewGroup container) {
        this.videoOptions = new sr();
        this.adLoaderFactoryHelper = new AdLoaderFactoryHelper();
        this.internalListener = new DelegatingAdListener(this);
        // Fixed at 0, so the orientationFlag that createAdSizeInfo sets stays false for sizes
        // built here.
        this.screenOrientation = 0;
        this.container = container;
        this.adLoaderFactory = AdLoaderFactory.INSTANCE;

        this.adLoader = null;
        // Created but never stored.
        new AtomicBoolean(false);
    }


}
