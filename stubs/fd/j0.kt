// Stand-in: R8 name for okhttp3.WebSocket as the app holds it (socket.SocketConnection; g = send).
package fd

typealias j0 = socket.SocketConnection
