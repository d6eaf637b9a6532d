// Stand-in: R8 name for Compose ui's CompositionLocalsKt (f = LocalDensity, q = LocalViewConfiguration, r = LocalWindowInfo, a = ProvideCommonCompositionLocals, b = its private noLocalProvidedFor); hands on to the real ones.
package z1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w1_2 {
    private w1_2() {}

    public static final ProvidableCompositionLocal<Density> f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<ViewConfiguration> q = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal<WindowInfo> r = CompositionLocalsKt.getLocalWindowInfo();

    /** noLocalProvidedFor(name): private in ui, so it throws here as there. */
    public static Void b(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) (internal in ui) */
    public static void a(Object owner, Object uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) owner, (UriHandler) uriHandler, content, composer, changed);
    }
}
