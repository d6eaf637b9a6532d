// Stand-in: invented name for an R8-merged static holder: corners = RoundedCornerShape(size dp), fromHeaders = OkHttp's CacheControl.parse(headers), parseContentType = OkHttp's MediaType.get(text) (throws IllegalArgumentException when malformed); hands on to the real ones.
package app.subscription

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object BrushFactory {
    @JvmStatic
    fun corners(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun fromHeaders(headers: Headers): CacheControl = CacheControl.parse(headers)

    @JvmStatic
    fun parseContentType(text: String): MediaType = text.toMediaType()
}
