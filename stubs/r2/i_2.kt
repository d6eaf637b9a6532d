// Stand-in: R8 name for androidx.compose.ui.text.style.TextAlign (i_2(value) = the TextAlign of that Int value); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r2

import androidx.compose.ui.text.style.TextAlign

typealias i_2 = TextAlign

/** TextAlign(value); the unused vararg keeps it apart from the real (internal) constructor. */
fun i_2(value: Int, vararg none: Unit): TextAlign = TextAlign(value)
