/*
 * Parses the remote configuration fetched after sign-in and spreads it over the view model's
 * states. On success with a non-empty result it fills the shared holders for models, update info
 * and subscriptions. It pushes content lists, limits, keys and the endpoint into view-model and
 * companion states. It then rebuilds the subscription map and pending purchase list and hands
 * everything to syncUserProfile on the main thread. A failed fetch clears sign-in state instead,
 * while a successful but empty one changes nothing and never calls onDone.
 */
package app.account

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * task is the earlier sign-in result and is read only for subscriptionPass; the ObjectRef holders
 * are shared with the caller, so values written here are visible to it.
 */
class FetchUserDataListener(
    private val task: Task<ca.a_2>,
    private val viewModel: AccountViewModel,
    private val userId: String,
    private val label: String,
    private val onDone: kotlin.jvm.functions.Function1<Any?, Unit>,
    private val models: Ref.ObjectRef<String>,
    private val updateInfo: Ref.ObjectRef<String>,
    private val subscriptionList: Ref.ObjectRef<List<String>>,
    private val isNew: Boolean,
    private val flag: Boolean,
) : OnCompleteListener<ca.a_2> {

    override fun onComplete(completedTask: Task<ca.a_2>) {
        if (completedTask.isSuccessful) {
            val hasChildren = completedTask.result.a.a.k() > 0
            if (hasChildren) {
                models.element = java.lang.String.valueOf(completedTask.result.a("models_11_11_2024").b())
                updateInfo.element = java.lang.String.valueOf(completedTask.result.a("update_info_new").b())
                subscriptionList.element = java.lang.String.valueOf(completedTask.result.a("subscriptions_with_flux_gen").b()).split(",")
                viewModel.tokenState.k(xb.p_2.F4(java.lang.String.valueOf(completedTask.result.a("soft_nsfw").b()).split(",")))
                viewModel.scopeState.k(xb.p_2.F4(java.lang.String.valueOf(completedTask.result.a("solid_nsfw").b()).split(",")))
                // parseInt throws NumberFormatException if the stored value is not a plain
                // integer, which aborts the rest of this branch.
                viewModel.retryCount.k(java.lang.Integer.parseInt(java.lang.String.valueOf(completedTask.result.a("max_nsfw_trigger").b())))
                AccountViewModel.modeState.k(java.lang.Integer.parseInt(java.lang.String.valueOf(completedTask.result.a("max_daily_free_generations").b())))
                AccountViewModel.errorState.k(java.lang.String.valueOf(completedTask.result.a("rw_key").b()))
                AccountViewModel.successState.k(java.lang.String.valueOf(completedTask.result.a("ip_key").b()))
                AccountViewModel.loadingState.k(java.lang.String.valueOf(completedTask.result.a("main_endpoint").b()))
                AccountViewModel.cancelState.k(java.lang.String.valueOf(completedTask.result.a("new_models").b()).split(","))
                AccountViewModel.signedIn.k(completedTask.result.a("perksEnabled").b() == "true")
                val dataMap = viewModel.dataMap
                // dataMap gets a fresh map and pending a fresh list, so entries from an earlier
                // fetch do not carry over.
                dataMap.k(LinkedHashMap<String, RawSubscription>())
                viewModel.pending = ArrayList<Any?>()
                // Each subscription entry is a colon-separated record.
                val lifetimeParts = subscriptionList.element!![0].split(":")
                (dataMap.d() as MutableMap<String, RawSubscription>).put("lifetime", RawSubscription(lifetimeParts[0], java.lang.Integer.parseInt(lifetimeParts[2]), java.lang.Integer.parseInt(lifetimeParts[3]) == 0, java.lang.Integer.parseInt(lifetimeParts[4]), 4))
                val weeklyParts = subscriptionList.element!![1].split(":")
                (dataMap.d() as MutableMap<String, RawSubscription>).put("weekly", RawSubscription(weeklyParts[0], java.lang.Integer.parseInt(weeklyParts[2]), java.lang.Integer.parseInt(weeklyParts[3]) == 0, java.lang.Integer.parseInt(weeklyParts[4]), 2))
                val monthlyParts = subscriptionList.element!![2].split(":")
                (dataMap.d() as MutableMap<String, RawSubscription>).put("monthly", RawSubscription(monthlyParts[0], java.lang.Integer.parseInt(monthlyParts[2]), java.lang.Integer.parseInt(monthlyParts[3]) == 0, java.lang.Integer.parseInt(monthlyParts[4]), 3))
                val yearlyParts = subscriptionList.element!![3].split(":")
                (dataMap.d() as MutableMap<String, RawSubscription>).put("yearly", RawSubscription(yearlyParts[0], java.lang.Integer.parseInt(yearlyParts[2]), java.lang.Integer.parseInt(yearlyParts[3]) == 0, java.lang.Integer.parseInt(yearlyParts[4]), 4))
                // The second Purchases argument is 0 only when the entry's own id, taken from
                // field 0, equals "lifetime", not when the map key does.
                for (entry in (dataMap.d() as Map<String, RawSubscription>).entries) {
                    viewModel.pending.add(Purchases(entry.value.id, if (entry.value.id != "lifetime") 1 else 0))
                }
                // update_info_new is read as version:items:flag, so "12:a,b:1" yields version 12,
                // items [a, b] and updateRequired true.
                val updateVersion = java.lang.Integer.parseInt(updateInfo.element!!.split(":")[0])
                val updateParts = updateInfo.element!!.split(":")
                val updateItems = updateParts[1].split(",")
                val updateRequired = updateInfo.element!!.split(":")[2] == "1"
                Log.d("ContentValues", "SignInProcess: successfully fetched user Data: " + userId)
                // A missing or empty subscriptionPass on the sign-in result becomes null.
                val subscriptionPass: String?
                if (task.result.a("subscriptionPass").b() != null) {
                    val passValue: String? = task.result.a("subscriptionPass").b()?.toString()
                    if (passValue!!.length > 0) {
                        subscriptionPass = task.result.a("subscriptionPass").b()?.toString()
                    } else {
                        subscriptionPass = null
                    }
                } else {
                    subscriptionPass = null
                }
                // The parsed settings go to syncUserProfile on the main thread.
                CoroutineScope(Dispatchers.Main).launch { syncUserProfile(viewModel, label, task, models, subscriptionPass, updateItems, updateVersion, updateRequired, isNew, flag) { onDone.invoke(it) } }
            }
        } else {
            Log.d("ContentValues", "SignInProcess: failed to fetch user Data. persistent node doesn't exist")
            CoroutineScope(Dispatchers.Main).launch(block = ClearSignInStateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
