/*
 * Picks one of two field sets by type, builds it from the fetched details, and attaches a
 * DetailsUpdateListener told 0 or 1 for the branch taken, along with dob.
 */
package app.account

import utils.userNode

class DetailsUpdateHandler(private val viewModel: AccountViewModel, private val id: String, private val dob: String, private val type: Int) : (DatabaseDetails) -> Unit
{
    override fun invoke(detailsFromFetch: DatabaseDetails)
    {
        when (type)
        {
			0 ->
            {
                //Increments the NSFW counter
                viewModel.database.a(userNode(id).path)
                    .e(
                        coroutines.UserDocument.buildFields(detailsFromFetch, null, null, null, null, null, detailsFromFetch.nsfwTriggerCounter + 1 >= viewModel.retryCount.value!!, detailsFromFetch.nsfwTriggerCounter + 1, null, null, null, null, 16190)
                    ).addOnCompleteListener(DetailsUpdateListener(viewModel, detailsFromFetch, dob, 0))
            }

			else ->
            {
                //Stores the given value in the user's details
                viewModel.database.a(userNode(id).path).e(
                        coroutines.UserDocument.buildFields(detailsFromFetch, null, null, null, dob, null, null, null, null, null, null, null, 16366)
                ).addOnCompleteListener(DetailsUpdateListener(viewModel, detailsFromFetch, dob, 1))
            }
        }
    }
}
