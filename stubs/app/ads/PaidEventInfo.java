// Stand-in for the Google Mobile Ads SDK's AdValue: precision type, currency code, value in micros.
package app.ads;

public class PaidEventInfo {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public PaidEventInfo(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
