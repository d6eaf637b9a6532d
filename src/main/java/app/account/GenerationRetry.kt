/*
 * After a failed image download, decides whether to try again after a five-second pause or to
 * report failure by calling the callback with null and the generation id.
 */
package app.account

import android.util.Log
import app.subscription.CallbackAdapter
import coil.request.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GenerationRetry(
    private val maxRetries: Int,
    private val retryCount: Int,
    private val result: ErrorResult,
    private val generationId: String,
    private val repository: ImageCache,
    private val prompt: String,
    private val callback: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = retry()

    // Retries after a short pause while tries remain and no error drawable was produced;
    // otherwise reports the failure to the callback.
    suspend fun retry() {
        // With maxRetries 3, tries numbered 0, 1 and 2 retry and try 3 gives up; a failure that
        // still produced an error drawable gives up at once.
        if (this.maxRetries > this.retryCount && this.result.drawable == null) {
            Log.d("ContentValues", ((("GenerationProcess: failed on try " + this.retryCount) + ", with error: " + this.result.throwable) + ". generationID: " + this.generationId))
            delay(5000L)
            repository.downloadImage(this.prompt, this.generationId, this.maxRetries, this.retryCount + 1, CallbackAdapter(1, callback))
        } else {
            Log.d("ContentValues", "GenerationProcess: tried to download " + this.maxRetries + " times and failed")
            callback.invoke(null, generationId)
        }
    }
}
