// Stand-in for the Google Mobile Ads SDK's callback interface that fills an ad builder (renamed internal class xl1).
package com.google.android.gms.internal.ads;

public interface xl1 {
    void addTo(ig builder);
}
