// Stand-in: R8-merged holder: Compose Alignment constants, lifecycle's VIEW_MODEL_KEY (a0) and ColorFilter.tint (y), handed on to the real ones; also constructed as a plain lock/marker object.
package o9

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class b_2 {
    companion object {
        @JvmField val d: Alignment = Alignment.TopStart
        @JvmField val e: Alignment = Alignment.TopCenter
        @JvmField val B: Alignment = Alignment.CenterStart
        @JvmField val C: Alignment = Alignment.Center
        @JvmField val D: Alignment = Alignment.CenterEnd
        @JvmField val E: Alignment = Alignment.BottomStart
        @JvmField val F: Alignment = Alignment.BottomCenter
        @JvmField val H: Alignment.Vertical = Alignment.Top
        @JvmField val I: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val J: Alignment.Vertical = Alignment.Bottom
        @JvmField val K: Alignment.Horizontal = Alignment.Start
        @JvmField val L: Alignment.Horizontal = Alignment.CenterHorizontally

        /** ViewModelProvider.VIEW_MODEL_KEY */
        @JvmField val a0: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY

        /** ColorFilter.tint(color, blendMode); the callers pass blend mode 5, SrcIn */
        @JvmStatic
        fun y(blendMode: Int, color: Long): ColorFilter {
            require(blendMode == 5) { "blend mode $blendMode" }
            return ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
        }
    }
}
