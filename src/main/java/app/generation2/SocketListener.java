/*
 * Keeps static socket state shared with the message handler: the session UUID from the last
 * authentication message, and a g0_2 wrapping a map of result entries keyed by task UUID. It also
 * logs socket failures.
 */
package app.generation2;

import android.util.Log;

import androidx.lifecycle.g0_2;

import java.util.LinkedHashMap;

import concurrency.SocketConnector;
import http.ResponseHolder;
import http.ResponseValue;
import socket.SocketConnection;

public final class SocketListener extends SocketConnector {
    public static String connectionSessionUUID;
    public static g0_2 pendingResults = new g0_2(new LinkedHashMap());

    @Override
    public final void onFailure(SocketConnection webSocket, Throwable throwable, ResponseHolder responseHolder) {
        ResponseValue responseValue;
        // The response holder can be null when a failure arrives, so its value is read only when
        // one is present; otherwise null is logged.
        if (responseHolder != null) {
            responseValue = responseHolder.value;
        } else {
            responseValue = null;
        }
        Log.d("", "miscWSLog: ws failed at something... message: " + throwable.getMessage() + ". response: " + responseValue);
    }
}
