// Stand-in: R8 name for androidx.compose.ui.geometry.CornerRadius (static b = x of a packed CornerRadius); hands on to the real one.
package g1

import androidx.compose.ui.geometry.CornerRadius
import unitpacking.cornerRadiusOf

typealias a_2 = CornerRadius

fun CornerRadius.Companion.b(packed: Long): Float = cornerRadiusOf(packed).x
