// Stand-in: mixed facade; here its Kotlin member rethrowFailure (= kotlin.ResultKt.throwOnFailure) and a getter of a `by` delegated Compose state (readFlag), handed on to the real ones.
package app.core;

public final class Coroutines {
    private Coroutines() {}

    public static void rethrowFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean readFlag(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }
}
