// Stand-in: part of v2.l_2 (R8 DialogWrapper, package-private in Compose): its updateParameters call, made from the class's own package; hands on to the real one.
package androidx.compose.ui.window;

import androidx.activity.ComponentDialog;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogWrapperBridge {
    private DialogWrapperBridge() {
    }

    public static void updateParameters(ComponentDialog dialog, Function0<Unit> onDismissRequest, DialogProperties properties,
            LayoutDirection layoutDirection) {
        ((DialogWrapper) dialog).updateParameters(onDismissRequest, properties, layoutDirection);
    }
}
