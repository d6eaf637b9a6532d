// Stand-in: invented name for Compose runtime statics (updateChangedFlags, invalidApplier); hands on to the real ones.
package support;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static void invalidApplier() { ComposablesKt.invalidApplier(); }
}
