// Stand-in: R8 name for Compose runtime's ComposableLambdaKt: b(composer, key, block) = composableLambda, c(key, block, composer) = rememberComposableLambda (tracked); hands on to the real ones.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    /** Read only to trigger class initialisation; carries no value. */
    public static final Object a = new Object();

    private d_2() {}

    /** Returns the real ComposableLambda, typed as whatever content function type the caller expects. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
