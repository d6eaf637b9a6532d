/*
 * Asks model.secureStore for the password and attaches a CompleteListenerAdapter built from the
 * captured callback and the constant 15, so the callback is handed on with the completed task.
 * invokeSuspend returns as soon as the listener is attached, without waiting for the result.
 */
package app.account;

import android.util.Log;

import app.tasks.CompleteListenerAdapter;

// What it does: Requests the stored password and passes the task result on to the callback.
public final class PasswordFetchCoroutine extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountViewModel model;
    /**
     * Stored only to pass to the adapter; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public PasswordFetchCoroutine(AccountViewModel vm, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.model = vm;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        // create carries the model and callback into the new instance; the scope argument is
        // ignored.
        return new PasswordFetchCoroutine(model, this.callback, c);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PasswordFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(wb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendMarker = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Log.d("ContentValues", "SignInProcess: getting password");
        model.secureStore.getPassword().addOnCompleteListener(new CompleteListenerAdapter(this.callback, 15));
        return wb.x_2.a;
    }
}
