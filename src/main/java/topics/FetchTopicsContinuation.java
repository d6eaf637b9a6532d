/*
 * Holds the suspended state of TopicsProviderBase.fetchTopics while it waits for a result. When
 * resumed, it stores the result and calls fetchTopics again with itself, so the call continues
 * from label instead of starting over.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTopicsContinuation extends ContinuationImpl {
    public TopicsProviderBase delegate;
    public final TopicsProviderBase provider;
    public Object result;
    public int label;

    public FetchTopicsContinuation(TopicsProviderBase topicsProviderBase, Continuation continuation2) {
        super(continuation2);
        this.provider = topicsProviderBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The request argument is null because the call continues from the state stored in this
        // continuation.
        return TopicsProviderBase.fetchTopics(this.provider, null, this);
    }
}
