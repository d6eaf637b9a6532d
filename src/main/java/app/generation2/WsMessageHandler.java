/*
 * Parses one socket message as JSON and acts on it. If the message has a "data" key, the handler
 * reads the single object inside that array and branches on its lower-cased taskType. An
 * authentication message stores the session UUID and launches SignInStateUpdater. A generation
 * result adds its image URL to the pendingResults entry for its task, and a ping checks the pong
 * value. A message without "data" is read as an "errors" array, and a failed task gets an entry
 * with no URLs. Each change to the map ends by wrapping it in a new g0_2 stored in
 * SocketListener.pendingResults. Any throwable is rethrown unchanged.
 */
package app.generation2;

import android.util.Log;

import androidx.lifecycle.g0_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.compose.local.Builders;
import app.ui2.ComposeUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import concurrency.DispatcherHolder;
import concurrency.SocketConnector;
import kotlin.coroutines.Continuation;
import dispatch.MainDispatcherHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WsMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is the raw text of one socket message, and create copies it into each new instance so
     * every run parses the same text.
     */
    public final String message;

    public WsMessageHandler(String message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WsMessageHandler(this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WsMessageHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String response = this.message;
            // Malformed text makes this constructor throw JSONException, which reaches the catch
            // below and leaves unwrapped.
            JSONObject responseToJson = new JSONObject(response);
            Log.d("", "miscWSLog: " + response);
            if (responseToJson.has("data")) {
                // The payload is a one-element array; strip the brackets to read the object
                String dataArray = responseToJson.getJSONArray("data").toString();
                // Example: for a data array of [{"taskType":"ping","pong":true}], substring(1,
                // length - 1) leaves {"taskType":"ping","pong":true}.
                String dataString = dataArray.substring(1, dataArray.length() - 1);
                JSONObject data = new JSONObject(dataString);
                // Lower-casing with Locale.ROOT makes the match case-insensitive and independent
                // of the device locale. The candidate names below are lower-cased the same way, so
                // a taskType of imageUpscale matches imageupscale.
                String taskType = data.get("taskType").toString().toLowerCase(Locale.ROOT);
                if (taskType.equals("authentication")) {
                    String previousSessionUUID = SocketListener.connectionSessionUUID;
                    // Any earlier session UUID is replaced. The ping branch later passes this
                    // stored value to reconnect.
                    SocketListener.connectionSessionUUID = data.get("connectionSessionUUID").toString();
                    CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    // The isConnected update runs as a separate coroutine in a scope built from
                    // MainDispatcherHolder.dispatcher, not inline in this handler.
                    Builders.launch(Builders.createScope(MainDispatcherHolder.dispatcher), null, 0, new SignInStateUpdater(null), 3);
                    Log.d("", "SignInProcess: " + SocketListener.connectionSessionUUID);
                } else {
                    // Only these four task types are handled as results that carry a taskUUID and
                    // an imageURL.
                    boolean isGenerationResult = ComposeUtils.listOf(
                            "imageBackgroundRemoval".toLowerCase(Locale.ROOT),
                            "imageUpscale".toLowerCase(Locale.ROOT),
                            "imageInference".toLowerCase(Locale.ROOT),
                            "photoMaker".toLowerCase(Locale.ROOT)).contains(taskType);
                    if (isGenerationResult) {
                        Log.d("", "GenerationProcess from WS Message: result " + response);
                        String taskUUID = data.get("taskUUID").toString();
                        String imageURL = data.get("imageURL").toString();
                        Object results = SocketListener.pendingResults.d();
                        // One task can deliver several results. The first message for a taskUUID
                        // creates an entry with 1 as its second argument and a one-element URL
                        // list, and later messages add their URL to that entry. For example, two
                        // messages for task T with URLs a and b leave T holding [a, b].
                        if (((Map) results).containsKey(taskUUID)) {
                            Object currentResults = SocketListener.pendingResults.d();
                            Map map = (Map) currentResults;
                            Object entry = map.get(taskUUID);
                            MessageAndUuid messageAndUuid = (MessageAndUuid) entry;
                            // The entry object already in the map is changed in place by assigning
                            // its urls field the result of CollectionUtils.plus with imageURL.
                            messageAndUuid.urls = CollectionUtils.plus((Collection) messageAndUuid.urls, imageURL);
                            // The static field is reassigned to a new g0_2 around the map, so
                            // readers must fetch SocketListener.pendingResults again to get this
                            // holder.
                            SocketListener.pendingResults = new g0_2(map);
                        } else {
                            Object currentResults = SocketListener.pendingResults.d();
                            Map map = (Map) currentResults;
                            List urls = ComposeUtils.singletonList(imageURL);
                            map.put(taskUUID, new MessageAndUuid(taskUUID, 1, urls));
                            SocketListener.pendingResults = new g0_2(map);
                        }
                    } else if (taskType.equals("ping")) {
                        // Any pong value other than the string true counts as a lost connection.
                        // In that case isConnected gets FALSE and reconnect receives the stored
                        // session UUID, which is still null if no authentication message has
                        // arrived.
                        if (data.get("pong").toString().equals("true")) {
                            Log.d("", "SignInProcess: pong!");
                        } else {
                            GenerationClient.isConnected.k(Boolean.FALSE);
                            Log.d("", "SignInProcess: connection probably lost, trying to reconnect");
                            SocketConnector.reconnect(SocketListener.connectionSessionUUID);
                        }
                        // This runs after both pong outcomes, so every ping message passes FALSE
                        // to isAuthenticated.
                        GenerationClient.isAuthenticated.k(Boolean.FALSE);
                    } else {
                        Log.d("", "miscWSLog: some other taskType " + response);
                    }
                }
            } else {
                // Without a data key the message must carry an errors array. If it has neither,
                // getJSONArray throws JSONException, which propagates.
                String errorsArray = responseToJson.getJSONArray("errors").toString();
                String errorString = errorsArray.substring(1, errorsArray.length() - 1);
                JSONObject error = new JSONObject(errorString);
                // Errors without a taskUUID are only logged. With one, the task's entry is
                // overwritten, even if it already holds URLs, by an entry with 3 as its second
                // argument and an empty URL list.
                if (error.has("taskUUID")) {
                    Object failedTaskUUID = error.get("taskUUID");
                    Object currentResults = SocketListener.pendingResults.d();
                    Map map = (Map) currentResults;
                    String resultKey = failedTaskUUID.toString();
                    String resultUuid = failedTaskUUID.toString();
                    EmptyList emptyState = EmptyList.INSTANCE;
                    map.put(resultKey, new MessageAndUuid(resultUuid, 3, emptyState));
                    SocketListener.pendingResults = new g0_2(map);
                }
                Log.d("", "miscWSLog: failure -> " + response);
            }
            // Every branch that does not throw reaches this line.
            Log.d("", "miscWSLog: logged regardless of case -> " + response);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Because rethrow always throws, this throw statement never runs; it only ends the
            // branch.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the same object is
        // thrown, and callers need not declare checked exceptions.
        throw (T) thrown;
    }
}
