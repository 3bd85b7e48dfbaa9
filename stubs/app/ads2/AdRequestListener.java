// Stand-in for the Google Mobile Ads SDK's ad-request callback binder type taken by the ad manager.
package app.ads2;

public interface AdRequestListener {
}
