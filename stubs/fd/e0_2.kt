// Stand-in: R8 name for okhttp3.Response (B = body, d = code; body f() = string(); its Headers b(name) = get); hands on to OkHttp.
package fd

import okhttp3.Response
import okhttp3.ResponseBody

typealias e0_2 = Response

val Response.B: ResponseBody? get() = body

val Response.d: Int get() = code

fun ResponseBody.f(): String = string()

/** Headers.get(name) under its R8 name. */
fun okhttp3.Headers.b(name: String): String? = get(name)
