/*
 * Creates three Compose composable lambdas once, during static initialization, each wrapping a
 * ComposeLambda content constant under its own fixed key. The false argument marks them as
 * untracked, and the static final fields share each instance across all users.
 */
package app.settings;

import app.compose.ComposeLambda;

public abstract class AnimationSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambda primarySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda secondarySpec;
    public static final androidx.compose.runtime.internal.ComposableLambda tertiarySpec;

    static {
        ComposeLambda primaryContent = ComposeLambda.PRIMARY_SPEC_CONTENT;
        Object composeMarker = w0.d_2.a;
        primarySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1740791367, false, primaryContent);
        secondarySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1253437256, false, ComposeLambda.SECONDARY_SPEC_CONTENT);
        tertiarySpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(985149593, false, ComposeLambda.TERTIARY_SPEC_CONTENT);
    }
}
