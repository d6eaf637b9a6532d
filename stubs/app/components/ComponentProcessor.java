// Stand-in: firebase-components' internal ComponentRegistrarProcessor, as R8 left it in app/measurement/ProviderHelper.java; only the library builds it.
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
    List process(ComponentRegistrar registrar);
}
