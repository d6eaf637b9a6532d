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

    /**
     * The scope is not used; the migration runs synchronously inside the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = migrate()

    // Keeps the current account id and models, takes the password from the shared reference
    // and everything else from the migrated user data.
    fun migrate() {
        val accountState = viewModel.accountState
        // The current state is read twice and cast, so it must already hold a DatabaseDetails or
        // this throws. Creation date and subscription come from the constructor, not from
        // userData.
        accountState.k(
            DatabaseDetails(
                accountId = (accountState.d() as DatabaseDetails).accountId,
                password = password.element,
                models = (viewModel.accountState.d() as DatabaseDetails).models,
                versionInfo = userData.versionInfo,
                adLimitReachedDate = userData.adLimitReachedDate,
                imagesGenerated = userData.imagesGenerated,
                accountCreationDate = accountCreationDate,
                reportedImages = userData.reportedImages,
                subscription = subscriptions,
                flaggedPrompts = userData.flaggedPrompts,
                isBanned = userData.isBanned,
                isTester = userData.isTester,
                nsfwTriggerCounter = userData.nsfwTriggerCounter,
                lastSyncDate = userData.lastSyncDate,
                fluxImagesGenerated = userData.fluxImagesGenerated,
                subscriptionPass = userData.subscriptionPass,
                customBaseModels = userData.customBaseModels,
                customLoraModels = userData.customLoraModels,
                freeImagesGenerated = userData.freeImagesGenerated,
            ),
        )
        // Logs the creation date and subscriptions only; the password is left out.
        Log.d("ContentValues", "SignInProcess: migratedData: accountCreationDate = " + accountCreationDate + ", subscriptions = " + subscriptions)
    }
}
