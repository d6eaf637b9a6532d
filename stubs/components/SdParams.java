// Stand-in: invented name for com.google.firebase.components.ComponentFactory (create(container)).
package components;

import support.DependencyContainer;

public interface SdParams {
    Object create(DependencyContainer container);
}
