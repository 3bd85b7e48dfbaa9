// Stand-in for the Google Mobile Ads SDK's initialization-status listener (renamed internal class qp).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface qp {
    /** Called once initialization finishes, with one status entry per adapter. */
    void onInitializationComplete(List statuses);
}
