// Stand-in for the Google Mobile Ads SDK's callback interface that takes a value (renamed internal class pa1).
package com.google.android.gms.internal.ads;

public interface pa1 {
    void accept(Object value);
}
