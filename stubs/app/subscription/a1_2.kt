// Stand-in: R8-merged static holder filed under app.subscription; here c = Composer.Empty and C(text) = OkHttp's MediaType.get(text) ("text".toMediaType()), handed on to the real ones.
package app.subscription

import androidx.compose.runtime.Composer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object a1_2 {
    @JvmField
    val c: Any = Composer.Empty

    /** Throws IllegalArgumentException for a string that is no media type, as the real one does. */
    @JvmStatic
    fun C(text: String): MediaType = text.toMediaType()
}
