// Stand-in: R8 name for ui-graphics' VectorKt (a = DefaultFillType); hands on to the real one.
package n1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object f0_2 {
    val a: PathFillType = DefaultFillType
}
