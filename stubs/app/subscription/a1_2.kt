// Stand-in: R8-merged static holder filed under app.subscription; here c = Composer.Empty, C(text) = OkHttp's MediaType.get(text) ("text".toMediaType()), handed on to the real ones, and q = okio's AsyncTimeout.awaitTimeout for the watchdog copy (td.d_2), whose queue nothing here fills: it hands back the head, which ends the watchdog.
package app.subscription

import androidx.compose.runtime.Composer
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import td.d_2

object a1_2 {
    @JvmField
    val c: Any = Composer.Empty

    /** Throws IllegalArgumentException for a string that is no media type, as the real one does. */
    @JvmStatic
    fun C(text: String): MediaType = text.toMediaType()

    @JvmStatic
    @Throws(InterruptedException::class)
    fun q(): d_2? = d_2.l
}
