// Stand-in for the Google Mobile Ads SDK's native-ad response type returned by the native ad's getter.
package app.ads2;

public interface ResultData {
}
