// Stand-in for the Google Mobile Ads SDK's callback interface that takes a delegate (renamed internal class v50).
package com.google.android.gms.internal.ads;

public interface v50 {
    void deliverTo(Object delegate);
}
