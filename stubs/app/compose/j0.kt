// Stand-in: R8 name for androidx.compose.ui.text.font.FontWeight (a = weight); hands on to the real one.
package app.compose

import androidx.compose.ui.text.font.FontWeight

typealias j0 = FontWeight

val FontWeight.a: Int get() = weight
