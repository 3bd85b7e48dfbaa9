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
        // Cancels the previous toast so a new status replaces it instead of queuing behind it.
        if (service.finxnjally != null) {
            service.finxnjally.cancel();
        }

        // With no profile, the text reads "DemoTunnel - Connected" for the message "Connected".
        String vpnName = (service.supcgder != null) ? service.supcgder.name : "DemoTunnel";

        String finalMessage = String.format(Locale.getDefault(), "%s - %s", vpnName, message);
        service.finxnjally = Toast.makeText(service.getBaseContext(), finalMessage, Toast.LENGTH_SHORT);
        service.finxnjally.show();
    }
}
