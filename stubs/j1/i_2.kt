// Stand-in: R8 name for androidx.compose.ui.graphics.drawscope.Fill (a = the object itself).
package j1

import androidx.compose.ui.graphics.drawscope.Fill

typealias i_2 = Fill

val Fill.a: Fill
    get() = this
