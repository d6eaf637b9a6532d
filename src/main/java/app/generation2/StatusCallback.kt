/*
 * Receives a result string for one pending request, and both kind values take the same path. A
 * non-null result goes, with the request's key, to ReplacePlaceholderCoroutine on the main
 * dispatcher. A null result sets that key's download state to 3.
 */
package app.generation2

import app.ui3.PendingFetchImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusCallback(
    private val owner: GenerationClient,
    private val request: PendingFetchImageData,
    private val kind: Int,
) : Function1<String?, Unit> {

    override fun invoke(arg: String?) {
        when (kind) {
            0 -> handleResult(arg)
            else -> handleResult(arg)
        }
    }

    private fun handleResult(result: String?) {
        if (result != null) {
            CoroutineScope(Dispatchers.Main).launch {
                (ReplacePlaceholderCoroutine(request.key, result, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        } else {
            GenerationClient.setDownloadState(3, request.key)
        }
    }
}
