/*
 * Forwards two settings to platform builders: system gesture insets to a WindowInsets builder and
 * an HTTP proxy to a VpnService builder.
 */
package app.platform.helpers;

import android.graphics.Insets;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.view.WindowInsets;

public final class VpnBuilderHelper {

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setHttpProxy(VpnService.Builder builder, ProxyInfo proxyInfo) {
        builder.setHttpProxy(proxyInfo);
    }
}
