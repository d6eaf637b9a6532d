// Stand-in: R8 name for androidx.compose.ui.graphics.vector.PathNode.Close (static c = the object itself).
package n1

import androidx.compose.ui.graphics.vector.PathNode

typealias h_2 = PathNode.Close

val PathNode.Close.c: PathNode.Close
    get() = this
