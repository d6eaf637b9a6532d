// Stand-in: R8 name for okhttp3.Handshake as the app's lambda group reads it (a() = peer certificates); never built here.
package fd

import java.security.cert.Certificate

class n_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}
