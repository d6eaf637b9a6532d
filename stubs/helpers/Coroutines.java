// Stand-in: mixed facade under an invented name; here kotlin throwOnFailure and getters of `by` delegated Compose states (unwrapMap, unwrapGallery), handed on to the real ones.
package helpers;

import androidx.compose.runtime.State;

import java.util.Map;

import app.account.LoadedGallery;

public final class Coroutines {
    private Coroutines() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Map<?, ?> unwrapMap(State<?> state) {
        return (Map<?, ?>) state.getValue();
    }

    public static LoadedGallery unwrapGallery(State<?> state) {
        return (LoadedGallery) state.getValue();
    }
}
