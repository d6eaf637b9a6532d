// Stand-in: invented name for okhttp3.WebSocket as the app holds it (g = send); socketimpl.SocketSession is the one implementation.
package socket;

import okhttp3.WebSocket;

public interface SocketConnection extends WebSocket {
    default boolean g(String text) {
        return send(text);
    }
}
