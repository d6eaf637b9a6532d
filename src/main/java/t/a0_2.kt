package t

import app.account.AccountViewModel
import app.account.DatabaseDetails
import app.generation.AppStorage
import com.google.android.gms.tasks.Task
import fd.*

/**
 * The local-date callback of the sign-in IP lookup (date as "d:m:yyyy"). On a new day, one that
 * differs from the account's stored lastSyncDate, the day's free images start again from 0 and the
 * date is stored as lastSyncDate.
 */
class a0_2(
    private val task: Task<ca.a_2>,
    private val viewModel: AccountViewModel,
    private val id: String,
    rememberMe: Boolean,
) : (String) -> Unit {
    override fun invoke(date: String) {
        if (task.result.a("lastSyncDate").b().toString() == date) return
        val fields = coroutines.UserDocument.buildFields(viewModel.accountState.d() as DatabaseDetails?, null, date, null, null, null, null, null, null, null, null, 0, 2042)
        viewModel.store.a(AppStorage.toFileSafeId(id).id).e(fields)
        // The day's count of free-feature uses, read by PlanCatalog.isUnderLimit, starts again too.
        AccountViewModel.historicFluxCount = androidx.lifecycle.g0_2(0)
    }
}
