// Stand-in: invented name for OkHttp's RealWebSocket as the app holds it; wraps the socket OkHttpClient.newWebSocket returns and hands every call on.
package socketimpl;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;
import socket.SocketConnection;

public final class SocketSession implements SocketConnection {
    public final WebSocket socket;

    public SocketSession(WebSocket socket) {
        this.socket = socket;
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        socket.cancel();
    }
}
