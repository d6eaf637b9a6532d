// Stand-in: R8-merged static holder (the same merge as z1.y0_2); here its kotlinx.coroutines members m0 = BuildersKt.launch (with default mask) and b = CoroutineScope(ctx), and T = Icons.Filled.ContentPaste, handed on to the real ones.
package app.compose.local;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class y0_2 {
    private y0_2() {}

    // mask bit 1: context defaulted, bit 2: start defaulted (as launch$default)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job m0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start],
                block);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector T() {
        return androidx.compose.material.icons.filled.ContentPasteKt.getContentPaste(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
