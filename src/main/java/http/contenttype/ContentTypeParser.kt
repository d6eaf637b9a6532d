/*
 * Derives a value from an HTTP response's headers: kind 0 passes all headers to
 * BrushFactory.fromHeaders, and any other kind parses only the Content-Type header.
 */
package http.contenttype

import app.subscription.BrushFactory
import fd.c_2
import fd.t_2
import java.util.regex.Pattern
import fd.*

class ContentTypeParser(
    @JvmField val response: e0_2,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val n: c_2 = c_2.n
                return BrushFactory.fromHeaders(response.headers)
            }
            else -> {
                val contentType = response.headers.b("Content-Type")
                return if (contentType != null) {
                    val t: Pattern = t_2.d
                    try {
                        // If parsing throws IllegalArgumentException the result is null, the same
                        // as when the header is absent.
                        BrushFactory.parseContentType(contentType)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else null
            }
        }
    }
}
