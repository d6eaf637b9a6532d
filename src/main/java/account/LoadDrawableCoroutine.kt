/*
 * Loads the account's profile picture from its URI through the activity's image loader, with an
 * ImageTarget bound to this view model, and passes any resulting drawable to applyDrawable.
 */
package account

import app.imageloader.ImageLoaderRequestBuilder
import app.imageloader.ImageRequest
import app.imageloader.loader.ImageLoader
import app.credentials.IdTokenData as TokenResult
import app.util.applyDrawable
import app.util.imageLoaderOf

internal suspend fun AccountViewModel.loadDrawable(tokenResult: TokenResult) {
    val imageLoader: ImageLoader = imageLoaderOf(activity)
    val request: ImageRequest = ImageLoaderRequestBuilder(activity).apply {
        data(tokenResult.profilePictureUri)
        target(ImageTarget(this@loadDrawable))
    }.build()

    imageLoader.execute(request).drawable?.let(::applyDrawable)
}
