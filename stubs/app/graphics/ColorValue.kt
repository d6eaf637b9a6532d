// Stand-in: invented name for androidx.compose.ui.graphics.Color; packed is its packed value.
package app.graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

val Color.packed: Long
    get() = value.toLong()
