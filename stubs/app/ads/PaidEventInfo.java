// Stand-in for the Google Mobile Ads SDK's AdValue: precision type, currency code, value in micros.
package app.ads;

public class PaidEventInfo {
    public final int code;
    public final String label;
    public final long value;

    public PaidEventInfo(int code, String label, long value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }
}
