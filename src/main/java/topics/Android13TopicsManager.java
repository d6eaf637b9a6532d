/*
 * Topics provider that gets the platform TopicsManager from the Context and overrides the request
 * conversion. The library TopicsRequest becomes a platform GetTopicsRequest carrying both the SDK
 * name and the observation flag.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import compat.ApiHelper;

import app.settings.Intrinsics;

public final class Android13TopicsManager extends TopicsProviderBase {
    public Android13TopicsManager(Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }

    @Override // topics.TopicsProviderBase
    public final GetTopicsRequest toPlatformRequest(TopicsRequest topicsRequest) {
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        // When shouldRecordObservation is false, the platform is asked to return topics without
        // recording this call as an observation for the caller.
        GetTopicsRequest platformRequest = ApiHelper.newTopicsRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
        Intrinsics.checkNotNullExpressionValue(platformRequest, "Builder()\n            .s…ion)\n            .build()");
        return platformRequest;
    }
}
