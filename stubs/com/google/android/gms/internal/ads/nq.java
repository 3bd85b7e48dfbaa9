// Stand-in for the Google Mobile Ads SDK's JavaScript-engine load context (renamed internal class nq).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class nq {
    public wq fafasdf;
    public long gfrrfd;
    public vq dsfsdgh;
    public fq gdgdf;
    public ArrayList wrwew = new ArrayList();
}
