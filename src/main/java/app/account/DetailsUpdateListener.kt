package app.account

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * After DetailsUpdateHandler's write: on success the account's details take the written value
 * (kind 0: the NSFW counter one higher, banned once it reaches the limit; any other kind: the
 * given subscriptions); a failure posts -1 to countLive.
 */
class DetailsUpdateListener(
    private val viewModel: AccountViewModel,
    private val details: DatabaseDetails,
    private val value: String,
    private val kind: Int,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            Log.d("ContentValues", "SignInProcess: failed to update the user's details")
            viewModel.countLive.k(-1)
            return
        }
        viewModel.accountState.k(
            when (kind) {
                0 -> {
                    val counter = details.nsfwTriggerCounter + 1
                    details.updated(isBanned = counter >= viewModel.retryCount.d()!!, nsfwTriggerCounter = counter)
                }
                else -> details.updated(subscriptions = value)
            }
        )
    }
}

/** details with the given fields replaced, as the user's record now holds them. */
fun DatabaseDetails.updated(
    password: String = this.password, accountCreationDate: String = this.accountCreationDate,
    subscriptions: String = this.subscriptions, isBanned: Boolean = this.isBanned,
    nsfwTriggerCounter: Int = this.nsfwTriggerCounter, imagesGenerated: Int = this.imagesGenerated,
    fluxImagesGenerated: Int = this.fluxImagesGenerated, freeImagesGenerated: Int = this.freeImagesGenerated,
) = DatabaseDetails(
    accountId, password, models, versionInfo, adLimitReachedDate, imagesGenerated, accountCreationDate,
    reportedImages, subscriptions, flaggedPrompts, isBanned, isTester, nsfwTriggerCounter, lastSyncDate,
    fluxImagesGenerated, subscriptionPass, customBaseModels, customLoraModels, freeImagesGenerated,
)
