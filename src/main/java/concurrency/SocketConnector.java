package concurrency;

import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.account.AccountViewModel;
import app.generation2.GenerationClient;
import app.generation2.SocketListener;
import app.generation2.WsMessageHandler;
import http.ResponseHolder;
import http.ResponseValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import socket.SocketConnection;
import socketimpl.SocketSession;

/**
 * The generation websocket: opens it at the config's main endpoint, authenticates with the
 * generation key and hands every text message to WsMessageHandler. Subclasses only report
 * failures.
 */
public abstract class SocketConnector extends WebSocketListener {

    /**
     * Opens a new socket in place of the current one and sends the authentication message. A
     * non-null connectionSessionUUID asks the server to resume that session, so pending tasks keep
     * their results.
     */
    public static void reconnect(String connectionSessionUUID) {
        // main_endpoint and rw_key are loaded from the config node before the first generation.
        String endpoint = String.valueOf(AccountViewModel.loadingState.d());
        if (!endpoint.startsWith("ws") && !endpoint.startsWith("http")) {
            Log.d("", "SignInProcess: no websocket endpoint loaded yet");
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(endpoint).build();
        setFlag(Boolean.TRUE);
        WebSocket webSocket = client.newWebSocket(request, new SocketListener());
        GenerationClient.Companion.setWebSocket(new SocketSession(webSocket));
        Log.d("", "SignInProcess: connecting to websocket, session " + connectionSessionUUID);
        // OkHttp queues the message until the socket is open.
        LinkedHashMap<String, Object> authentication = new LinkedHashMap<>();
        authentication.put("taskType", "authentication");
        authentication.put("apiKey", String.valueOf(AccountViewModel.errorState.d()));
        if (connectionSessionUUID != null) {
            authentication.put("connectionSessionUUID", connectionSessionUUID);
        }
        GenerationClient.Companion.sendTask(authentication);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        // Handled one at a time on the main thread, in arrival order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WsMessageHandler(text, null));
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Log.d("", "miscWSLog: ws closed " + code + " " + reason);
        setFlag(Boolean.FALSE);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        setFlag(Boolean.FALSE);
        ResponseHolder responseHolder = response == null ? null : new ResponseHolder(response, response.body() == null ? null : new ResponseValue(response.body()));
        onFailure(new SocketSession(webSocket), throwable, responseHolder);
    }

    private static void setFlag(Boolean connecting) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            GenerationClient.isConnecting.setValue(connecting);
        } else {
            GenerationClient.isConnecting.postValue(connecting);
        }
    }

    public abstract void onFailure(SocketConnection webSocket, Throwable throwable, ResponseHolder responseHolder);
}
