package app.elraria

import android.util.Log
import app.generation.AppStorage
import app.generation.SaveEntryJob
import app.generation.delayedCallback
import app.http.ApiClient
import app.http.RequestSpec
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The callbacks of the IP time lookups, one class for several kinds. Kinds 16, 17 and 24 hand the
 * value on to callback. The retry kinds get the ip and start the lookup again with the same
 * callback: 18, 19 and 20 the time-zone lookup IpTimezoneCoroutine starts, 21, 22 and 23 the one
 * AppStorage.lookupIp starts.
 */
class IpCallback(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<*, *>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = callback as (Any?) -> Unit
        when (kind) {
            18, 19, 20 -> lookupTimeZone(value as String, target)
            21, 22, 23 -> AppStorage.lookupIp(value as String, target)
            else -> target(value)
        }
    }

    // The same request IpTimezoneCoroutine sends for an ip.
    @Suppress("UNCHECKED_CAST")
    private fun lookupTimeZone(ip: String, target: (Any?) -> Unit) {
        val spec = RequestSpec()
        spec.url(server.ApiHosts.url("https://timeapi.io/api/timezone/ip?ipAddress=$ip"))
        spec.header("Content-Type", "application/json")
        spec.method("GET", null)
        val request = spec.build()
        val client = ApiClient()
        client.connectTimeout(TimeUnit.SECONDS)
        client.readTimeout(TimeUnit.SECONDS)
        client.writeTimeout(TimeUnit.SECONDS)
        try {
            CoroutineScope(Dispatchers.IO).launch(block = SaveEntryJob(client, request, ip, target, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            Log.d("", "GetIP: failed " + e.message)
            CoroutineScope(Dispatchers.IO).launch { delayedCallback(ip, target) }
        }
    }
}
