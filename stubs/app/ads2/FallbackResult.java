// Stand-in for the Google Mobile Ads SDK's placeholder returned when no ad manager could be created.
package app.ads2;

public class FallbackResult {
    public FallbackResult() {
    }
}
