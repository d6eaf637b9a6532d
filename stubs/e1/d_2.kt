// Stand-in: Compose ui's internal CacheDrawModifierNode (K = the build-draw-cache block), as R8 left it in SwitchLambda case 10; only the library builds it.
package e1

import androidx.compose.ui.draw.CacheDrawScope

interface d_2 {
    val K: (CacheDrawScope?) -> Any?
}
