package t

import app.account.AccountViewModel
import app.account.DatabaseDetails
import app.generation.AppStorage
import com.google.android.gms.tasks.Task
import fd.*

/**
 * The local-date callback of the sign-in IP lookup (date as "d:m:yyyy"). On a new day, one that
 * differs from the account's stored lastSyncDate, the day's counts (images, Flux images, free
 * images) start again from 0 and the date is stored as lastSyncDate. The account is then fetched
 * again: each fetch sets the in-memory details and free count from the record it read, so a fetch
 * that read the record before this write would otherwise put the old counts back.
 */
class a0_2(
    private val task: Task<ca.a_2>,
    private val viewModel: AccountViewModel,
    private val id: String,
    rememberMe: Boolean,
) : (String) -> Unit {
    override fun invoke(date: String) {
        if (task.result.a("lastSyncDate").b().toString() == date) return
        val fields = coroutines.UserDocument.buildFields(viewModel.accountState.d() as DatabaseDetails?, 0, date, null, null, null, null, null, null, null, 0, 0, 1016)
        viewModel.store.a(AppStorage.toFileSafeId(id).id).e(fields)
            .addOnCompleteListener { viewModel.fetchData(id, true, true, "new day") { _: Any? -> Unit } }
    }
}
