package app.measurement;

/**
 * The screen the service last heard of for the current app: its name and the update that set it.
 */
public final class ComponentContext {
    public final ServiceState service;
    /**
     * Both start null and are set from outside; currentUpdate is the update behind currentName.
     */
    public String currentName;
    public PreferenceUpdate currentUpdate;

    public ComponentContext(ServiceState service) {
        this.service = service;
    }

    public final ServiceState getService() {
        return service;
    }
}
