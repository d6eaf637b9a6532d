// Stand-in: R8-merged Compose ui layout statics: g(measure) = Modifier.layout, h = layoutId, i = modifierMaterializerOf (reachable from Java only), j = onGloballyPositioned; hands on to the real ones.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier g(Function3 measure) {
        return LayoutModifierKt.layout(Modifier.Companion, measure);
    }

    public static Modifier h(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static Function3<Object, Object, Object, Object> i(Modifier modifier) {
        return (Function3<Object, Object, Object, Object>) (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Modifier j(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
