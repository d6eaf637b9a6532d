// Stand-in: R8 name for androidx.compose.ui.graphics.Outline.Generic (a = path).
package h1

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias i0_2 = Outline.Generic

val Outline.Generic.a: Path
    get() = path
