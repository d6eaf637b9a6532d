// Stand-in: R8 name for okhttp3.Response (B = body, d = code; body f() = string()); hands on to OkHttp.
package fd

import okhttp3.Response
import okhttp3.ResponseBody

typealias e0_2 = Response

val Response.B: ResponseBody? get() = body

val Response.d: Int get() = code

fun ResponseBody.f(): String = string()
