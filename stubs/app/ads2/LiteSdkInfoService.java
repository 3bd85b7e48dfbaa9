// Stand-in for the Google Mobile Ads SDK's lite-SDK info binder interface (ILiteSdkInfo).
package app.ads2;

import com.google.android.gms.internal.ads.vr;

public interface LiteSdkInfoService {
    vr getAdapterCreator();

    SdkVersionInfo getLiteSdkVersion();
}
