// Stand-in: R8 name for androidx.compose.ui.text.style.TextDecoration (a = mask; statics b = None, c = Underline); hands on to the real one.
package r2

import androidx.compose.ui.text.style.TextDecoration

typealias j_2 = TextDecoration

val TextDecoration.a: Int
    get() = mask

val TextDecoration.Companion.b: TextDecoration
    get() = None

val TextDecoration.Companion.c: TextDecoration
    get() = Underline
