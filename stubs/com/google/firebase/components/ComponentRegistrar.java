// Stand-in: com.google.firebase.components.ComponentRegistrar (firebase-components is not on the build's class path).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
