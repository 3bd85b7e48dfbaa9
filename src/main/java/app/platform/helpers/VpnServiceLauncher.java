/*
 * Builds an intent that names a VPN profile by UUID and version, then starts OpenVPNService with
 * it, as a foreground service from Android O onward.
 */
package app.platform.helpers;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import profiles.VpnProfile;

import de.blinkt.openvpn.core.OpenVPNService;

import strings.StringUtil;

public final class VpnServiceLauncher {

    public static void startVpnService(Context context, VpnProfile profile, String startReason) {
        String packageName = context.getPackageName();

        Intent intent = new Intent(context, OpenVPNService.class);
        // Extra keys are prefixed with the package name, so a package p yields the key
        // p.profileUUID.
        intent.putExtra(StringUtil.concat(packageName, ".profileUUID"), profile.uuid.toString());
        intent.putExtra(packageName + ".profileVersion", profile.version);

        if (startReason != null) {
            intent.putExtra(packageName + ".startReason", startReason);
        }

        // From Android O, background apps cannot start plain services, so the foreground path is
        // used, and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }
}
