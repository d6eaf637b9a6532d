package app.sync

import android.util.Log
import app.account.AccountViewModel
import app.account.DatabaseDetails
import app.account.updated
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref

/**
 * After SaveUserData completes a first login's record: on success the account's details take the
 * written password, creation date and subscriptions; a failure posts -1 to countLive.
 */
class UserDataUpdateListener(
    private val viewModel: AccountViewModel,
    private val password: Ref.ObjectRef<String>,
    private val userData: DatabaseDetails,
    private val accountCreationDate: String,
    private val subscriptions: String,
    private val kind: Int,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            Log.d("ContentValues", "SignInProcess: failed to complete the user's details")
            viewModel.countLive.k(-1)
            return
        }
        Log.d("ContentValues", "SignInProcess: completed the user's details")
        viewModel.accountState.k(userData.updated(password = password.element, accountCreationDate = accountCreationDate, subscriptions = subscriptions))
    }
}
