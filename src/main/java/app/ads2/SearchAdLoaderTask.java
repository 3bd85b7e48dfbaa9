/*
 * Search counterpart of the banner loader task with the same three hooks. The local ad manager
 * gets null video options and the argument 3, the remote one comes from createSearchAdManager, and
 * the fallback is recorded as "search". AdViewContainer uses this task when the size format is
 * "search_v2".
 */
package app.ads2;

import android.content.Context;

import app.remote.RemoteWrapper;

public final class SearchAdLoaderTask extends AdLoaderTask {
    public SearchAdLoaderTask(AdPipeline loaderFactory, Context context, AdSizeInfo adSize, String adUnitId) {
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createAdInstance() {
        return this.loaderFactory.adManagerCreator.createAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }

    @Override
    public final Object createRemoteAd(RemoteAdFactory remoteAdFactory) {
        return remoteAdFactory.createSearchAdManager(new RemoteWrapper<>(this.context), this.adSize, this.adUnitId, 233012000);
    }

    @Override
    public final Object handleFallback() {
        AdPipeline.recordFallback(this.context, "search");
        return new FallbackResult();
    }

    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final Context context;
    public final AdPipeline loaderFactory;
}
