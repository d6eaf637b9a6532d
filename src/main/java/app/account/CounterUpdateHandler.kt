/*
 * Turns fetched user details into three new counter values and hands them, with the fetched
 * details, to buildFields, then attaches a CounterUpdateListener carrying the original update
 * codes and onComplete. Each code works the same way: -1 resets its counter to 0, 1 adds one to
 * the fetched count, and any other value keeps the fetched count.
 */
package app.account

import utils.userNode

/**
 * Implementing (DatabaseDetails) -> Unit lets an instance be passed wherever such a function is
 * expected.
 */
class CounterUpdateHandler(private val viewModel: AccountViewModel, private val id: String, private val imagesGeneratedUpdate: Int, private val fluxImagesGeneratedUpdate: Int, private val nsfwCounterUpdate: Int, private val onComplete: () -> Unit) : (DatabaseDetails) -> Unit {
    override fun invoke(detailsFromFetch: DatabaseDetails) {
        val flux = fluxImagesGeneratedUpdate
        val images = imagesGeneratedUpdate
        val nsfw = nsfwCounterUpdate
        val flickrImages = when (images) {
            -1 -> 0
            else -> detailsFromFetch.imagesGenerated.let {
                // The image total also grows when only flux is 1, so images 0, flux 1 and a
                // fetched 5 give 6, but images -1 still gives 0 even when flux is 1.
                if (images == 1 || flux == 1) it + 1 else it
            }
        }

        val flickrFlux = when (flux) {
            -1 -> 0
            else -> detailsFromFetch.fluxImagesGenerated.let {
                if (flux == 1) it + 1 else it
            }
        }

        val flickrNSFW = when (nsfw) {
            -1 -> 0
            else -> detailsFromFetch.freeImagesGenerated.let {
                // The base here is freeImagesGenerated, so nsfw 1 with a fetched free count of 2
                // gives 3.
                if (nsfw == 1) it + 1 else it
            }
        }

        //Writes the updated counters
        viewModel.database.a(userNode(id).path).e(
                coroutines.UserDocument.buildFields(
                    detailsFromFetch,
                    flickrImages,
                    null, null, null, null, null, null, null, null,
                    flickrFlux,
                    flickrNSFW,
                    7164
                )
        ).addOnCompleteListener(CounterUpdateListener(viewModel, detailsFromFetch, imagesGeneratedUpdate, fluxImagesGeneratedUpdate, nsfwCounterUpdate, onComplete))
    }
}
