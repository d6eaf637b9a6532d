/*
 * Coroutine body that shows a long "Saved to device" toast using the context of the captured
 * ImageCache. It reads nothing else and changes no state.
 */
package app.account;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowSavedToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageCache $generator;

    public ShowSavedToastTask(ImageCache imageCache, Continuation continuation) {
        super(2, continuation);
        this.$generator = imageCache;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowSavedToastTask(this.$generator, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The body runs on a fresh copy, and its return value is dropped in favour of Unit.
        ShowSavedToastTask task = (ShowSavedToastTask) create(value, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result throws here, so no toast is shown.
        ResultKt.throwOnFailure($result);
        // Toasts must be shown from a thread with a Looper, such as the main thread.
        Toast.makeText(this.$generator.context, "Saved to device", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
