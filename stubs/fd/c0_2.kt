// Stand-in: R8 name for OkHttp's byte-array RequestBody (c0_2(byteCount, offset, contentType, bytes)); hands on to OkHttp.
package fd

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun c0_2(byteCount: Int, offset: Int, contentType: MediaType?, bytes: ByteArray): RequestBody =
    bytes.toRequestBody(contentType, offset, byteCount)

/** MediaType.charset(default) under its R8 name. */
fun MediaType.a(defaultValue: java.nio.charset.Charset?): java.nio.charset.Charset? = charset(defaultValue)
