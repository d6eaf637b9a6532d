/*
 * Mirrors a finished counter write into the account details held in accountState; onComplete runs
 * only after that post, and never when the write failed.
 */
package app.account

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * After CounterUpdateHandler's write: on success the account's details take the same counters
 * (-1 resets one, 1 counts one more) and onComplete runs; a failure posts -1 to countLive.
 */
class CounterUpdateListener(
    private val viewModel: AccountViewModel,
    private val details: DatabaseDetails,
    private val imagesGeneratedUpdate: Int,
    private val fluxImagesGeneratedUpdate: Int,
    private val nsfwCounterUpdate: Int,
    private val onComplete: () -> Unit,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            Log.d("ContentValues", "SignInProcess: failed to update the image counters")
            viewModel.countLive.k(-1)
            return
        }
        val flux = fluxImagesGeneratedUpdate
        // A flux image also counts as an image: with update values 0 and 1 and imagesGenerated 5,
        // images becomes 6; any update value other than -1 or 1 keeps the stored count.
        val images = when (imagesGeneratedUpdate) {
            -1 -> 0
            else -> if (imagesGeneratedUpdate == 1 || flux == 1) details.imagesGenerated + 1 else details.imagesGenerated
        }
        val fluxImages = when (flux) {
            -1 -> 0
            else -> if (flux == 1) details.fluxImagesGenerated + 1 else details.fluxImagesGenerated
        }
        // Free images follow the NSFW update value alone, by the same -1 and 1 rule.
        val freeImages = when (nsfwCounterUpdate) {
            -1 -> 0
            else -> if (nsfwCounterUpdate == 1) details.freeImagesGenerated + 1 else details.freeImagesGenerated
        }
        // details itself is not changed; updated builds a new copy with the three counters
        // replaced.
        viewModel.accountState.k(details.updated(imagesGenerated = images, fluxImagesGenerated = fluxImages, freeImagesGenerated = freeImages))
        onComplete()
    }
}
