// Stand-in: R8 name for androidx.compose.ui.graphics.Canvas (n() = save, k() = restore); hands on to the real one.
package h1

import androidx.compose.ui.graphics.Canvas

typealias s_2 = Canvas

fun Canvas.n() = save()

fun Canvas.k() = restore()
