// Stand-in for the Google Mobile Ads SDK's ad-click callback as the banner delegate names it; it is the ClickHandler that AdClickListenerStub calls.
package app.ads;

import app.ads2.ClickHandler;

public interface AdCallback extends ClickHandler {
}
