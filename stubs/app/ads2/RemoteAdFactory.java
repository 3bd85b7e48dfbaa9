// Stand-in for the Google Mobile Ads SDK's client API binder interface (IClientApi), which creates ad managers and signal generators in the SDK's process.
package app.ads2;

import com.google.android.gms.internal.ads.vr;

import app.remote.RemoteWrapper;

public interface RemoteAdFactory {
    Object createBannerAdManager(RemoteWrapper context, AdSizeInfo adSize, String adUnitId, vr adapterCreator, int version);

    Object createSearchAdManager(RemoteWrapper context, AdSizeInfo adSize, String adUnitId, int version);

    Object createSignalGenerator(dynamic.WrappedObject context, vr adapterCreator, int version);
}
