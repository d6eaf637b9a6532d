// Stand-in: invented name for kotlin.ResultKt.throwOnFailure; hands on to the real one.
package app.results;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
