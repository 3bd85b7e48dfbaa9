// Stand-in for the Google Mobile Ads SDK's JavaScript-engine load context (renamed internal class nq).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class nq {
    public wq config;
    public long startTime;
    public vq metadata;
    public fq listener;
    public ArrayList latencies = new ArrayList();
}
