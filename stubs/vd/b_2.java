// Stand-in: R8-merged static holder; here its library members R = sp (TextUnit, packed), d = IntOffset (packed), D = VisualTransformation.filterWithValidation, G = navigation's generateRouteWithArgs, u = composeRuntimeError, handed on to the real ones; ShowStyleSheetHost = the app's EditSheet with the caller's composer.
package vd;

import android.graphics.Bitmap;
import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.serialization.RouteSerializerKt;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {}

    public static long R(int value) { return TextUnitKt.getSp(value); }

    public static long d(int x, int y) { return IntOffsetKt.IntOffset(x, y); }

    public static TransformedText D(VisualTransformation transformation, AnnotatedString text) {
        return ValidatingOffsetMappingKt.filterWithValidation(transformation, text);
    }

    public static String G(Object route, Map typeMap) { return RouteSerializerKt.generateRouteWithArgs(route, typeMap); }

    /** The app's two-picture sheet (app.ui2.EditSheet) as the recompose scope of ImageEnhanceContent mode 2 calls it. */
    public static void ShowStyleSheetHost(Bitmap bitmap, Bitmap otherBitmap, int actionMode, int editType, Function0 pickInitImage, Function0 pickOtherImage,
            Function0 onClear, Function0 onCancel, Function1 onProceed, Function0 requiresSubscriptionItem, Composer composer, int changed) {
        app.ui2.ToolSheetsKt.EditSheet(bitmap, otherBitmap, actionMode, editType, pickInitImage, pickOtherImage, onClear, onCancel, onProceed,
                requiresSubscriptionItem, composer, changed);
    }

    /** throws */
    public static Void u(String message) { return ComposerKt.composeRuntimeError(message); }
}
