// Stand-in for the Google Mobile Ads SDK's in-app preview request: where to show it and which creative and
// ad unit it is for.
package app.ads3;

import android.content.Context;

public final class PreviewRequest {
    public final Context context;
    public final String creativeId;
    public final String adUnitId;

    public PreviewRequest(Context context, String creativeId, String adUnitId) {
        this.context = context;
        this.creativeId = creativeId;
        this.adUnitId = adUnitId;
    }
}
