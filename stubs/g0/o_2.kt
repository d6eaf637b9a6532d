// Stand-in: Compose foundation's internal CursorAnimationState (b = the cursor alpha), as R8 left it in CompositeLambda kind 1 and MultiCaseLambda3 kind 2; only the library builds it.
package g0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class o_2 {
    @JvmField
    val b: MutableFloatState = mutableFloatStateOf(0f)
}
