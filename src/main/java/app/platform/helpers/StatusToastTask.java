/*
 * Runnable that shows a short toast on behalf of the VPN service and replaces any earlier one,
 * with the service's lastToast field as the state each run reads and rewrites.
 */
package app.platform.helpers;

import android.widget.Toast;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.Locale;

public final class StatusToastTask implements Runnable {
    public final OpenVPNService service;
    public final String message;

    public StatusToastTask(OpenVPNService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        // Cancelling the previous toast first leaves only the newest status message showing.
        if (service.lastToast != null) {
            service.lastToast.cancel();
        }

        // With no profile, the text reads "DemoTunnel - Connected" for the message "Connected".
        String vpnName = (service.profile != null) ? service.profile.name : "DemoTunnel";

        String finalMessage = String.format(Locale.getDefault(), "%s - %s", vpnName, message);
        // The new toast is stored so that the next run can cancel it.
        service.lastToast = Toast.makeText(service.getBaseContext(), finalMessage, Toast.LENGTH_SHORT);
        service.lastToast.show();
    }
}
