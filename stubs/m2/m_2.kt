// Stand-in: R8 name for androidx.compose.ui.text.input.ImeOptions (d = keyboardType, e = imeAction, as Int values); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m2

import androidx.compose.ui.text.input.ImeOptions

typealias m_2 = ImeOptions

val ImeOptions.d: Int
    get() = keyboardType.value

val ImeOptions.e: Int
    get() = imeAction.value
