// Stand-in: R8-merged holder: Compose Alignment constants (hands on to the real ones), also constructed as a plain lock/marker object.
package o9

import androidx.compose.ui.Alignment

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
    }
}
