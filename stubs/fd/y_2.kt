// Stand-in: R8 name for okhttp3.OkHttpClient (a(request) = newCall; Call.e = enqueue); hands on to OkHttp.
package fd

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

typealias y_2 = OkHttpClient

fun OkHttpClient.a(request: Request): Call = newCall(request)

fun Call.e(callback: Callback) = enqueue(callback)
