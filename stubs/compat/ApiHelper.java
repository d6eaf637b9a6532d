// Stand-in: invented name for an R8-outlined API-level helper (newTopicsRequestBuilder = a new platform GetTopicsRequest.Builder).
package compat;

import android.adservices.topics.GetTopicsRequest;

public final class ApiHelper {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
