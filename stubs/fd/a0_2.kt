// Stand-in: R8 name for okhttp3.Request.Builder (f = url, a = header, e = method, b = build); hands on to OkHttp.
package fd

import okhttp3.Request
import okhttp3.RequestBody

typealias a0_2 = Request.Builder

fun Request.Builder.f(url: String): Request.Builder = url(url)

fun Request.Builder.a(name: String, value: String): Request.Builder = header(name, value)

fun Request.Builder.e(method: String, body: RequestBody?): Request.Builder = method(method, body)

fun Request.Builder.b(): Request = build()
