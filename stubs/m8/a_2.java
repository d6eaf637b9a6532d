// Stand-in: R8-merged static holder of Compose statics (C = invalidApplier, M = updateChangedFlags, b = BackHandler, a = AnimatedEnterExitImpl, c = SimpleLayout, y = an arrow icon); hands on to the real ones.
package m8;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}

    /** ComposablesKt.invalidApplier(): throws; callers follow it with throw. */
    public static void C() { ComposablesKt.invalidApplier(); }

    public static int M(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    /** activity-compose BackHandler(enabled, onBack) */
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** foundation's SimpleLayout(modifier, content) as CoreTextField calls it */
    public static void c(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, changed, defaults);
    }

    /**
     * animation's AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, content);
     * the real one has onLookaheadMeasured before content: passed as its default, and content's changed bits move up one slot.
     */
    public static void a(Object transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
                         Function2 shouldDisposeBlock, Function3 content, Composer composer, int changed, int defaults) {
        int realChanged = (changed & 0x7FFFF) | ((changed >>> 19) & 0x7) << 22;
        AnimatedVisibilityKt.AnimatedEnterExitImpl((Transition) transition, visible, modifier, enter, exit, shouldDisposeBlock,
                null, content, composer, realChanged, (defaults & 0x3F) | 0x40);
    }

    /** the arrow shown after "Open" / "More options" (material icons core) */
    public static ImageVector y() { return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE); }
}
