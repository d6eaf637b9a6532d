// Stand-in: invented name for Compose runtime's updateChangedFlags (RecomposeScopeImplKt, @PublishedApi); hands on to the real one.
package m8;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRuntimeError {
    private ComposeRuntimeError() {}

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
