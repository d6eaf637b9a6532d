// Stand-in: R8 name for androidx.compose.ui.graphics.vector.ImageVector.Builder (d_2(...) = its default-argument constructor, static c(builder, pathData, fill) = material icons' materialPath addPath, d() = build); hands on to the real one.
package n1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import unitpacking.blendModeOf
import unitpacking.colorOf

object d_2 {
    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) with R8's default mask */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        if (mask and 1 != 0) "" else name,
        Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else colorOf(tintColor),
        if (mask and 64 != 0) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        if (mask and 128 != 0) false else autoMirror,
    )

    /** materialPath: addPath(pathData, DefaultFillType, "", fill, 1f, null, 1f, 1f, Butt, Bevel, 1f) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(
            pathData as List<PathNode>, DefaultFillType, "", fill, 1f, null, 1f, 1f,
            StrokeCap.Butt, StrokeJoin.Bevel, 1f,
        )
}

fun ImageVector.Builder.d(): ImageVector = build()
