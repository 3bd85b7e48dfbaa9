/*
 * Supplies the banner variant of the AdLoaderTask hooks. The local ad manager comes from the
 * pipeline's adManagerCreator with videoOptions and the argument 1. The remote one comes from
 * createBannerAdManager, given a RemoteWrapper around the context. The fallback records "banner"
 * before returning a new FallbackResult. AdViewContainer creates this task for every format other
 * than "search_v2" and casts the result of execute to AdLoaderProxy.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.vr;

import app.remote.RemoteWrapper;

public final class BannerAdLoaderTask extends AdLoaderTask {
    public BannerAdLoaderTask(final AdPipeline loaderFactory, final Context context, final AdSizeInfo adSize, final String adUnitId, final sr videoOptions) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.videoOptions = videoOptions;
    }

    @Override
    public final Object createAdInstance() {
        return this.loaderFactory.adManagerCreator.createAdManager(this.context, this.adSize, this.adUnitId, this.videoOptions, 1);
    }

    @Override
    public final Object createRemoteAd(RemoteAdFactory remoteAdFactory) {
        // The context is passed inside a RemoteWrapper rather than directly; the search task
        // passes the same trailing constant.
        return remoteAdFactory.createBannerAdManager(new RemoteWrapper<>(this.context), this.adSize, this.adUnitId,this.videoOptions, 233012000);
    }

    @Override
    public final Object handleFallback() {
        AdPipeline.recordFallback(this.context, "banner");
        return new FallbackResult();
    }

    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final Context context;
    public final AdPipeline loaderFactory;
    public final vr videoOptions;
}
