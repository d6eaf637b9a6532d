package app.account

import kotlinx.coroutines.CoroutineScope

/** Fetches the account's record, then stores value as its subscriptions (DetailsUpdateHandler kind 1). */
class SaveSettingsCoroutine(
    private val viewModel: AccountViewModel,
    private val id: String,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchData(id, true, true, "setSubscriptions", DetailsUpdateHandler(viewModel, id, value, 1))
    }
}
