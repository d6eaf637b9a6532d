// Stand-in: R8 name for kotlin.jvm.internal.Intrinsics statics (Y = checkNotNullParameter, P = areEqual, X = checkNotNullExpressionValue); hands on to the real one.
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class x_2 {
    private x_2() {}

    public static void Y(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean P(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void X(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
