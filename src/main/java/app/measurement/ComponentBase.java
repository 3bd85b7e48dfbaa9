/*
 * Keeps the ServiceState a component belongs to and hands its app to BaseComponent.
 */
package app.measurement;

import base.BaseComponent;

public class ComponentBase extends BaseComponent {
    public final ServiceState component;

    public ComponentBase(ServiceState component) {
        super(component.app);
        this.component = component;
    }
}
