package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Completion listener that hands a database read on to a callback. Kind 15 (PasswordFetchCoroutine):
 * the read snapshot's value, as text, goes to the callback, which compares it with the password the
 * user typed; a node without a value gives null, which no typed text equals. A failed read is logged
 * and the callback is not called.
 */
public final class CompleteListenerAdapter implements OnCompleteListener {
    public final Function1 callback;
    public final int kind;

    public CompleteListenerAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.d("ContentValues", "SignInProcess: password read failed", task.getException());
            return;
        }
        Object value = ((ca.a_2) task.getResult()).b();
        this.callback.invoke(value == null ? null : String.valueOf(value));
    }
}
