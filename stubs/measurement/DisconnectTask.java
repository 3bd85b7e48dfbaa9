// Stand-in for Firebase measurement's service-connection task that reports a lost connection.
package measurement;

import app.measurement.ServiceImpl;

public class DisconnectTask {
    public final ServiceImpl service;

    public DisconnectTask(ServiceImpl service) {
        this.service = service;
    }
}
