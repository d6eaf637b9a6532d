// Stand-in: R8 name for foundation PressInteraction.Press; o_2(position) takes the packed Offset; hands on to the real one.
package x

import androidx.compose.foundation.interaction.PressInteraction
import unitpacking.offsetOf

typealias o_2 = PressInteraction.Press

fun o_2(position: Long): PressInteraction.Press = PressInteraction.Press(offsetOf(position))
