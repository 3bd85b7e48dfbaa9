// Stand-in for the Google Mobile Ads SDK's native-ad options parcel type taken by the ad manager.
package app.ads2;

public interface NativeAdOptions {
}
