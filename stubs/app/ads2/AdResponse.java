// Stand-in for the Google Mobile Ads SDK's response-info binder type (IResponseInfo) that the ad manager returns.
package app.ads2;

public interface AdResponse {
}
