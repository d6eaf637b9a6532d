/*
 * Writes a map of updates to the account's remote record and hands the outcome to
 * UserDataUpdateListener.
 */
package app.account

import app.generation.AppStorage
import app.sync.UserDataUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SaveUserData(
    private val viewModel: AccountViewModel,
    private val userData: DatabaseDetails,
    private val updates: Map<String, Any?>,
    private val result: Ref.ObjectRef<String>,
    private val path: String,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = save()

    fun save() {
        // The record is addressed by the file-safe form of the trimmed account id, so ids that
        // differ only in surrounding spaces share one record.
        val field = viewModel.store.a(AppStorage.toFileSafeId(userData.accountId.trim()).id)
        val result = field.e(updates)
        result.addOnCompleteListener(UserDataUpdateListener(viewModel, this.result, userData, path, label, 1))
    }
}
