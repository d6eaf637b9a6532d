/*
 * Walks the shared request states map and reconciles it with three other shared maps: the client's
 * timeoutRequests, SocketListener.pendingResults and GenerationClient.downloadStates. None of
 * these is edited in place. Each change copies the current map with MapsKt.toMutableMap, adds the
 * key, and wraps the copy in a new g0_2 that is assigned back to the field. The checks are
 * separate ifs taken in order, so one request can pass through more than one branch in a single
 * scan. PendingLaunchCoroutine starts it on a background scope.
 */
package app.ui3;

import android.util.Log;

import androidx.lifecycle.g0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.accompanist.permissions.PermissionState;
import kotlin.collections.EmptyList;
import app.compose.local.Builders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.Coroutines;
import kotlin.jvm.functions.Function2;
import app.generation2.GenerationClient;
import app.generation2.MessageAndUuid;
import app.generation2.SocketListener;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import app.settings.Checks;
import androidx.compose.runtime.MutableState;

/**
 * Scans every tracked request. Unfinished ones get a timeout entry, state 0 ones with an ID are
 * polled again, and state 3 ones turn a stored result into a pending download and launch
 * NotificationPermissionJob (the failure notice).
 */
public final class PendingTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState clientState;
    public final boolean launchFlag;
    public final MutableState resultState;
    public final CoroutineScope scope;
    public final PermissionState repository;


    public PendingTimeoutCoroutine(CoroutineScope coroutineScope, MutableState clientState, PermissionState adProvider, boolean launchFlag, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.clientState = clientState;
        this.repository = adProvider;
        this.launchFlag = launchFlag;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new PendingTimeoutCoroutine(this.scope, this.clientState, this.repository, this.launchFlag, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PendingTimeoutCoroutine coroutine = (PendingTimeoutCoroutine) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map map;
        Coroutines.rethrowFailure(result);
        Object localData = GenerationClient.requestStates.d();
        Checks.requireNonNull(localData);
        // Each key maps to a PendingFetchImageData, and its state field picks the branches below.
        Iterator it = ((Map) localData).entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            PendingFetchImageData request = (PendingFetchImageData) entry.getValue();
            // Any state other than 3, such as 0 or 1, gets a timeout entry with the value 0. This
            // happens only the first time: a key already in timeoutRequests is left alone, so its
            // stored value isn't reset on each scan.
            if (request.state != 3) {
                Object localData2 = ImageTracker.clientOf(this.clientState).timeoutRequests.d();
                Checks.requireNonNull(localData2);
                if (!((Map) localData2).containsKey(key)) {
                    GenerationClient generationClient = (GenerationClient) this.clientState.getValue();
                    Checks.requireParameter(key, "key");
                    Log.d("", "PendingRequests: added " + key + " to pending timeout requests");
                    Object localData3 = generationClient.timeoutRequests.d();
                    Checks.requireNonNull(localData3);
                    // Copying before the put leaves the earlier map unchanged for any code still
                    // holding it, and the new g0_2 replaces the holder on the client.
                    Map pending = MapsKt.toMutableMap((Map) localData3);
                    pending.put(key, 0);
                    generationClient.timeoutRequests = new g0_2(pending);
                }
            }
            // A state 0 request that already has a request ID is polled on every scan. One without
            // an ID is skipped here and only gets the timeout entry above.
            if (request.state == 0 && request.requestID != null) {
                GenerationClient client = ImageTracker.clientOf(this.clientState);
                String requestId = request.requestID;
                Checks.requireNonNull(requestId);
                client.fetchStatus(key, requestId, 60, 0, request.imageEditType, EditOption.INSTANCE);
            }
            // State 3: a stored result with at least one URL becomes a pending download;
            // the failure notice (NotificationPermissionJob) is launched either way.
            if (request.state == 3) {
                Object localData4 = SocketListener.pendingResults.d();
                Checks.requireNonNull(localData4);
                // Nothing is queued when no stored result exists for the key, or when its URL list
                // is empty.
                if (((Map) localData4).containsKey(key)) {
                    Object localData5 = SocketListener.pendingResults.d();
                    Checks.requireNonNull(localData5);
                    Object pendingResult = ((Map) localData5).get(key);
                    Checks.requireNonNull(pendingResult);
                    MessageAndUuid message = (MessageAndUuid) pendingResult;
                    if (!((Collection) message.urls).isEmpty()) {
                        ImageTracker.clientOf(this.clientState).getClass();
                        Checks.requireParameter(key, "key");
                        Object localData6 = GenerationClient.requestStates.d();
                        Checks.requireNonNull(localData6);
                        if (((Map) localData6).containsKey(key)) {
                            Object localData7 = SocketListener.pendingResults.d();
                            Checks.requireNonNull(localData7);
                            if (((Map) localData7).containsKey(key)) {
                                Object localData8 = GenerationClient.downloadStates.d();
                                Checks.requireNonNull(localData8);
                                // downloadStates is copied first, so the new PendingDownload is
                                // added next to the downloads already tracked.
                                map = MapsKt.toMutableMap((Map) localData8);
                                Object localData9 = SocketListener.pendingResults.d();
                                Checks.requireNonNull(localData9);
                                Object storedResult = ((Map) localData9).get(key);
                                Checks.requireNonNull(storedResult);
                                MessageAndUuid currentMessage = (MessageAndUuid) storedResult;
                                Object localData10 = GenerationClient.requestStates.d();
                                Checks.requireNonNull(localData10);
                                Object storedRequest = ((Map) localData10).get(key);
                                Checks.requireNonNull(storedRequest);
                                PendingFetchImageData initialRequest = (PendingFetchImageData) storedRequest;
                                StringBuilder sb = new StringBuilder();
                                sb.append("GenerationProcess: coercing pending fetch. ");
                                sb.append("initial size = ");
                                sb.append(initialRequest.samples);
                                sb.append(". current size = ");
                                sb.append(currentMessage.urls.size());
                                Log.d("ContentValues", sb.toString());
                                Object localData11 = GenerationClient.requestStates.d();
                                Checks.requireNonNull(localData11);
                                Object requestToUpdate = ((Map) localData11).get(key);
                                Checks.requireNonNull(requestToUpdate);
                                PendingFetchImageData updatedRequest = (PendingFetchImageData) requestToUpdate;
                                int size = currentMessage.urls.size();
                                // samples is overwritten with the number of URLs actually
                                // received, which changes the request object held in
                                // requestStates. For example, an initial 4 with 2 URLs logs
                                // "initial size = 4. current size = 2" and leaves samples at 2.
                                updatedRequest.samples = size;
                                List urlList = currentMessage.urls;
                                EmptyList emptyState = EmptyList.INSTANCE;
                                Object localData12 = GenerationClient.requestStates.d();
                                Checks.requireNonNull(localData12);
                                Object downloadRequest = ((Map) localData12).get(key);
                                Checks.requireNonNull(downloadRequest);
                                // The download starts with the received URLs, an empty second
                                // list, the updated request and 0.
                                map.put(key, new PendingDownload(urlList, emptyState, (PendingFetchImageData) downloadRequest, 0));
                                GenerationClient.downloadStates = new g0_2(map);
                            }
                        }
                    }
                }
                // One job is launched for each state 3 request in the scan, in the scope passed in
                // rather than the background scope, so two such requests launch two jobs.
                PermissionState adProvider = this.repository;
                boolean flag = this.launchFlag;
                MutableState state = this.resultState;
                NotificationPermissionJob coroutine = new NotificationPermissionJob(adProvider, flag, state, null);
                Builders.launch(this.scope, null, 0, coroutine, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
