// Stand-in: R8 name for okhttp3.ResponseBody (c = source, and okio's readUtf8 as A()); hands on to OkHttp and Okio.
package fd

import okhttp3.ResponseBody
import okio.BufferedSource

typealias f0_2 = ResponseBody

val ResponseBody.c: BufferedSource get() = source()

fun BufferedSource.A(): String = readUtf8()
