// Stand-in: mixed facade; here its Kotlin member throwOnFailure (kotlin.ResultKt) and a getter of a `by` delegated Compose int state (readInt) and the keyboard hiding GenerationRunner does before a request (lockOrientation(activity, flags): InputMethodManager.hideSoftInputFromWindow), handed on to the real ones.
package app.coroutines;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int readInt(androidx.compose.runtime.IntState state) {
        return state.getIntValue();
    }

    public static void lockOrientation(android.app.Activity activity, int flags) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus == null) return;
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), flags);
    }
}
