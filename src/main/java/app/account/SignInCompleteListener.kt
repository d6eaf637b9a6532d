/*
 * Handles the first stage of loading user data at sign-in. A successful, non-empty result triggers
 * a second fetch from the view model's cache. FetchUserDataListener handles that fetch's
 * completion and receives this result along with all holders and flags unchanged. An empty or
 * failed result clears the sign-in flag on the main thread.
 */
package app.account

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SignInCompleteListener(
    private val viewModel: AccountViewModel,
    private val models: Ref.ObjectRef<String>,
    private val info: Ref.ObjectRef<String>,
    private val subscriptions: Ref.ObjectRef<List<String>>,
    private val userId: String,
    private val label: String,
    private val isNew: Boolean,
    private val onDone: kotlin.jvm.functions.Function1<Any?, Unit>,
    private val flag: Boolean,
) : OnCompleteListener<ca.a_2> {

    override fun onComplete(completedTask: Task<ca.a_2>) {
        if (completedTask.isSuccessful) {
            val hasData = !completedTask.result.a.a.isEmpty()
            if (hasData) {
                // The completed task is passed on so the second listener can read subscriptionPass
                // from it.
                viewModel.cache.b().addOnCompleteListener(FetchUserDataListener(completedTask, viewModel, userId, label, onDone, models, info, subscriptions, isNew, flag))
            } else {
                Log.d("ContentValues", "SignInProcess: failed to fetch user Data")
                CoroutineScope(Dispatchers.Main).launch(block = ClearSignInFlagCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            // A failed task is logged and clears the sign-in flag on the main thread, as an empty result does.
            Log.d("ContentValues", "SignInProcess: " + completedTask.exception)
            CoroutineScope(Dispatchers.Main).launch(block = ClearSignInFlagCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
