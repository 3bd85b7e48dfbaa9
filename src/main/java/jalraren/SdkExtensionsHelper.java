/*
 * Returns, through one static call, the extension version the device reports for the AdServices
 * SDK extension.
 */
package jalraren;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsHelper {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
