// Stand-in: invented name for Compose runtime statics (currentCompositeKeyHash, invalidApplier, updateChangedFlags); hands on to the real ones.
package runtimeutil;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static int currentKeyHash(Composer composer) { return ComposablesKt.getCurrentCompositeKeyHash(composer, 0); }

    public static void invalidApplier() { ComposablesKt.invalidApplier(); }

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
