// Stand-in: mixed facade; only its Kotlin member rethrowFailure (= kotlin.ResultKt.throwOnFailure) is here, handed on to the real one.
package app.core;

public final class Coroutines {
    private Coroutines() {}

    public static void rethrowFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
