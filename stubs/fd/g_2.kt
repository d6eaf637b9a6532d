// Stand-in: R8 name for okhttp3.CertificatePinner as the app's lambda group reads it (b = its certificate chain cleaner, t1 = clean); OkHttp pins certificates itself, so none is ever built here.
package fd

import java.security.cert.Certificate

class g_2(@JvmField val b: Cleaner?) {
    abstract class Cleaner {
        abstract fun t1(hostname: String, chain: List<Certificate>): List<Certificate>?
    }
}
