/*
 * Topics provider over the platform TopicsManager that leaves the base class's request conversion
 * unchanged.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class LegacyTopicsManager extends TopicsProviderBase {
    public LegacyTopicsManager(Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }
}
