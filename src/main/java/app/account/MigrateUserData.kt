/*
 * Replaces the account state with a DatabaseDetails built from three sources: the current state, a
 * shared password holder and migrated user data. It then logs the creation date and subscriptions
 * it used.
 */
package app.account

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class MigrateUserData(
    private val viewModel: AccountViewModel,
    private val password: Ref.ObjectRef<String>,
    private val userData: DatabaseDetails,
    private val accountCreationDate: String,
    private val subscriptions: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = migrate()

    // Keeps the current account id and models, takes the password from the shared reference
    // and everything else from the migrated user data.
    fun migrate() {
        val accountState = viewModel.accountState
        // The old state is read before the write, so the account id and models survive;
        // accountCreationDate and subscriptions come from the constructor, not from userData.
        accountState.k(
            DatabaseDetails(
                (accountState.d() as DatabaseDetails).accountId,
                password.element,
                (viewModel.accountState.d() as DatabaseDetails).models,
                userData.versionInfo,
                userData.adLimitReachedDate,
                userData.imagesGenerated,
                accountCreationDate,
                userData.reportedImages,
                subscriptions,
                userData.flaggedPrompts,
                userData.isBanned,
                userData.isTester,
                userData.nsfwTriggerCounter,
                userData.lastSyncDate,
                userData.fluxImagesGenerated,
                userData.subscriptionPass,
                userData.customBaseModels,
                userData.customLoraModels,
                userData.freeImagesGenerated,
            ),
        )
        Log.d("ContentValues", "SignInProcess: migratedData: accountCreationDate = " + accountCreationDate + ", subscriptions = " + subscriptions)
    }
}
