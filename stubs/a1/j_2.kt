// Stand-in: R8 name for androidx.compose.ui.Modifier.Companion (b = the companion object itself, the empty Modifier); hands on to the real one.
package a1

import androidx.compose.ui.Modifier

typealias j_2 = Modifier.Companion

val Modifier.Companion.b: Modifier.Companion
    get() = this
