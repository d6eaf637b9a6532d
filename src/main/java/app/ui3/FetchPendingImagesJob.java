/*
 * A coroutine body that walks every pending socket result in SocketListener.pendingResults and
 * matches it by key against the requests tracked in GenerationClient.requestStates. A tracked
 * result with state 1 and as many URLs as the request's samples moves that request into
 * GenerationClient.downloadStates as a PendingDownload and removes it from requestStates. A
 * tracked result with state 3 goes to GenerationClient.setDownloadStateAsync instead. Results
 * whose key is not tracked are skipped. Each map change is written back inside a new g0_2 holder.
 */
package app.ui3;

import androidx.lifecycle.g0_2;
import app.generation2.GenerationClient;
import app.generation2.MessageAndUuid;
import app.generation2.SocketListener;
import java.util.Map;

public final class FetchPendingImagesJob extends cc.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState appState;

    public FetchPendingImagesJob(androidx.compose.runtime.MutableState appState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.appState = appState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FetchPendingImagesJob(this.appState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FetchPendingImagesJob fetchPendingImagesJob = (FetchPendingImagesJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = wb.x_2.a;
        fetchPendingImagesJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = bc.a_2.COROUTINE_SUSPENDED;
        m9.b_2.z2(result);
        Map map = (Map) SocketListener.pendingResults.d();
        ob.x_2.V(map);
        // requestStates is read afresh at every check, so a request moved out for one result is no
        // longer found for a later result carrying the same key.
        for (Object response : map.values()) {
            MessageAndUuid receiveImageStateResponse = (MessageAndUuid) response;
            Map map2 = (Map) GenerationClient.requestStates.d();
            ob.x_2.V(map2);
            boolean containsKey = map2.containsKey(receiveImageStateResponse.key);
            androidx.compose.runtime.MutableState appState = this.appState;
            if (containsKey) {
                // Example: a request with samples 4 moves on only once a state-1 result carries 4
                // URLs. A state-1 result with 3 URLs matches neither branch, and the request stays
                // pending.
                int size = receiveImageStateResponse.urls.size();
                Map map3 = (Map) GenerationClient.requestStates.d();
                ob.x_2.V(map3);
                Object pending = map3.get(receiveImageStateResponse.key);
                ob.x_2.V(pending);
                PendingFetchImageData pendingFetchImageData = (PendingFetchImageData) pending;
                int state = receiveImageStateResponse.state;
                // A finished request with every sample received moves over to the downloads.
                if (size == pendingFetchImageData.samples && state == 1) {
                    ImageTracker.clientOf(appState).getClass();
                    Map map4 = (Map) GenerationClient.requestStates.d();
                    ob.x_2.V(map4);
                    // A second containsKey guards the move, so nothing is written when the key is
                    // absent at this point.
                    if (map4.containsKey(receiveImageStateResponse.key)) {
                        Map map5 = (Map) GenerationClient.requestStates.d();
                        ob.x_2.V(map5);
                        Object request = map5.get(receiveImageStateResponse.key);
                        ob.x_2.V(request);
                        PendingFetchImageData pendingFetchImageData2 = (PendingFetchImageData) request;
                        Map map6 = (Map) GenerationClient.downloadStates.d();
                        ob.x_2.V(map6);
                        // The download entry is put before the request entry is removed, so the
                        // key is briefly present in both maps rather than in neither.
                        map6.put(receiveImageStateResponse.key, new PendingDownload(receiveImageStateResponse.urls, xb.r_2.a, pendingFetchImageData2, 0));
                        GenerationClient.downloadStates = new g0_2(map6);
                        Map map7 = (Map) GenerationClient.requestStates.d();
                        ob.x_2.V(map7);
                        map7.remove(receiveImageStateResponse.key);
                        GenerationClient.requestStates = new g0_2(map7);
                    }
                } else if (state == 3) {
                    ImageTracker.clientOf(appState).getClass();
                    GenerationClient.setDownloadStateAsync(3, receiveImageStateResponse.key);
                }
            }
        }
        return wb.x_2.a;
    }
}
