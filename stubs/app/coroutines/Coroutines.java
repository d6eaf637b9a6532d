// Stand-in: mixed facade; only its Kotlin member throwOnFailure (kotlin.ResultKt) is here, handed on to the real one.
package app.coroutines;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
