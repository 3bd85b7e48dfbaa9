// Stand-in for the Google Mobile Ads SDK's AdError: code, message, domain and an optional cause.
package app.ads;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final ErrorInfo cause;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
