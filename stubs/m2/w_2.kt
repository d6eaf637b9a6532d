// Stand-in: R8 name for androidx.compose.ui.text.input.OffsetMapping (d = originalToTransformed); hands on to the real one.
package m2

import androidx.compose.ui.text.input.OffsetMapping

typealias w_2 = OffsetMapping

fun OffsetMapping.d(offset: Int): Int = originalToTransformed(offset)
