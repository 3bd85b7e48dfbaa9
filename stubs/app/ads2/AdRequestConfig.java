// Stand-in for the Google Mobile Ads SDK's request-configuration parcel type taken by the ad manager.
package app.ads2;

public interface AdRequestConfig {
}
