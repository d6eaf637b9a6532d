// Stand-in: R8 name for androidx.compose.ui.Modifier (j(other) = then); hands on to the real one.
package a1

import androidx.compose.ui.Modifier

typealias m_2 = Modifier

fun Modifier.j(other: Modifier): Modifier = then(other)
