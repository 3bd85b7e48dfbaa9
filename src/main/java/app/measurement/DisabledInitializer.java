/*
 * Feature over a ServiceState whose isEnabled() reports false regardless of the state.
 */
package app.measurement;

public final class DisabledInitializer extends BaseFeature {
    public DisabledInitializer(final ServiceState serviceState) {
        super(serviceState);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
