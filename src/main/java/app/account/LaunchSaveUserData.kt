/*
 * Starts SaveUserData in a new main-thread scope, passing on the same arguments.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LaunchSaveUserData(
    private val viewModel: AccountViewModel,
    private val userData: DatabaseDetails,
    private val updates: Map<String, Any?>,
    private val result: Ref.ObjectRef<String>,
    private val path: String,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launch()

    /**
     * launch returns right away, so the invoking coroutine neither waits for the save nor sees its
     * failures.
     */
    fun launch() {
        CoroutineScope(Dispatchers.Main).launch(
            block = SaveUserData(viewModel, userData, updates, result, path, label),
        )
    }
}
