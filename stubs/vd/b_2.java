// Stand-in: R8-merged static holder; here its library members R = sp (TextUnit, packed), d = IntOffset (packed), D = VisualTransformation.filterWithValidation, G = navigation's generateRouteWithArgs, u = composeRuntimeError, handed on to the real ones.
package vd;

import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.serialization.RouteSerializerKt;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {}

    public static long R(int value) { return TextUnitKt.getSp(value); }

    public static long d(int x, int y) { return IntOffsetKt.IntOffset(x, y); }

    public static TransformedText D(VisualTransformation transformation, AnnotatedString text) {
        return ValidatingOffsetMappingKt.filterWithValidation(transformation, text);
    }

    public static String G(Object route, Map typeMap) { return RouteSerializerKt.generateRouteWithArgs(route, typeMap); }

    /** throws */
    public static Void u(String message) { return ComposerKt.composeRuntimeError(message); }
}
