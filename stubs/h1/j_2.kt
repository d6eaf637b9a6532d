// Stand-in: R8 name for androidx.compose.ui.graphics.AndroidPath (a = internalPath, f(fillType) = set fillType from its Int value); hands on to the real one.
package h1

import androidx.compose.ui.graphics.AndroidPath
import unitpacking.pathFillTypeOf

typealias j_2 = AndroidPath

val AndroidPath.a: android.graphics.Path
    get() = internalPath

fun AndroidPath.f(fillType: Int) {
    this.fillType = pathFillTypeOf(fillType)
}
