// Stand-in: invented name for kotlin.jvm.internal.Intrinsics.checkNotNullParameter; hands on to the real one.
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    private ParamChecks() {}

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
