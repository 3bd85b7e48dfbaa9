// Stand-in for the Google Mobile Ads SDK's JavaScript-engine load listener (renamed internal class fq).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public interface fq {
    void onEngineLoadCheck(long startTime, vq metadata, wq config, ArrayList latencies);
}
