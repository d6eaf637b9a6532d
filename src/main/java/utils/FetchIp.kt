package utils

import app.generation.GenerationCallback2
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** Asks for this device's public IP; the answer goes to onIpResult through the IP fetch callback. */
class FetchIp(
    private val clientBuilder: OkHttpClient.Builder,
    private val request: Request,
    private val onIpResult: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        clientBuilder.build().newCall(request).enqueue(GenerationCallback2(0, onIpResult as Function1<Any?, Any?>))
    }
}
