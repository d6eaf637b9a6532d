// Stand-in: R8 name for androidx.compose.ui.layout.Measurable (f(constraints) = measure, from Constraints' packed value); hands on to the real one.
package w1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import unitpacking.constraintsOf

typealias j0 = Measurable

fun Measurable.f(constraints: Long): Placeable = measure(constraintsOf(constraints))
