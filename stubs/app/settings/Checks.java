// Stand-in: invented name for kotlin.jvm.internal.Intrinsics (requireNonNull/areEqual/checkNotNullValue/throwUninitialized/requireParameter); hands on to the real one.
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
