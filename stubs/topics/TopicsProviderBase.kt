// Stand-in: androidx.privacysandbox.ads-adservices' TopicsManagerImplCommon (its request conversion is internal there): builds the platform GetTopicsRequest and asks the platform TopicsManager for the topics.
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

open class TopicsProviderBase(private val manager: TopicsManager) {
    open fun toPlatformRequest(topicsRequest: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName(topicsRequest.adsSdkName).build()

    companion object {
        @JvmStatic
        suspend fun fetchTopics(provider: TopicsProviderBase, request: TopicsRequest): Topics =
            suspendCancellableCoroutine { continuation ->
                provider.manager.getTopics(provider.toPlatformRequest(request), Runnable::run,
                    object : OutcomeReceiver<GetTopicsResponse, Exception> {
                        override fun onResult(result: GetTopicsResponse) = continuation.resume(
                            Topics(result.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) }))

                        override fun onError(error: Exception) = continuation.resumeWithException(error)
                    })
            }
    }
}
