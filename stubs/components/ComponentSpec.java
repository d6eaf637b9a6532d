// Stand-in: invented name for com.google.firebase.components.Component (factory).
package components;

public final class ComponentSpec {
    public final SdParams factory;

    public ComponentSpec(SdParams factory) {
        this.factory = factory;
    }
}
