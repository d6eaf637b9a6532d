// Stand-in: R8 name for okhttp3.OkHttpClient.Builder (c = interceptors; a/b/c(unit) = connect/read/write timeout); hands on to OkHttp.
package fd

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

typealias x_2 = OkHttpClient.Builder

/** The amount the R8 timeout calls carry with their unit. */
private const val TIMEOUT = 60L

val OkHttpClient.Builder.c: MutableList<Interceptor> get() = interceptors()

fun OkHttpClient.Builder.a(unit: TimeUnit): OkHttpClient.Builder = connectTimeout(TIMEOUT, unit)

fun OkHttpClient.Builder.b(unit: TimeUnit): OkHttpClient.Builder = readTimeout(TIMEOUT, unit)

fun OkHttpClient.Builder.c(unit: TimeUnit): OkHttpClient.Builder = writeTimeout(TIMEOUT, unit)
