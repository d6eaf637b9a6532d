// Stand-in: R8 name for androidx.compose.ui.text.style.BaselineShift (a = multiplier); hands on to the real one.
package app.compose

import androidx.compose.ui.text.style.BaselineShift

typealias k0 = BaselineShift

val BaselineShift.a: Float get() = multiplier
