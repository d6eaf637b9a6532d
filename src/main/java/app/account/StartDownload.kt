/*
 * Loads a generated image by its id through Coil with the repository's context, and lets
 * ImageDownloadCallback react to the outcome using the size, prompt and callback.
 */
package app.account

import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

class StartDownload(
    private val repository: ImageCache,
    private val generationId: String,
    private val width: Int,
    private val height: Int,
    private val prompt: String,
    private val callback: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        val imageLoader = Coil.imageLoader(repository.context)
        val builder = ImageRequest.Builder(repository.context)
        builder.data(generationId)
        // The generation id, callback and prompt are each passed twice to the listener.
        builder.listener(
            ImageDownloadCallback(
                width,
                height,
                prompt,
                repository,
                generationId,
                callback,
                generationId,
                callback,
                prompt,
            ),
        )
        val request = builder.build()
        // execute suspends until the request finishes; its returned result is ignored, so success
        // and failure reach the caller only through the listener.
        imageLoader.execute(request)
    }
}
