// Stand-in for the Google Mobile Ads SDK's LoadAdError: an AdError with the response info.
package app.ads;

public class LoadFailure extends ErrorInfo {
    public final NativeAdInfoWrapper responseInfo;

    public LoadFailure(int code, String message, String domain, ErrorInfo cause, NativeAdInfoWrapper responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
