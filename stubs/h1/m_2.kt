// Stand-in: R8 name for androidx.compose.ui.graphics.BlendModeColorFilter (m_2(color, blendMode, nativeFilter) = BlendModeColorFilter(color, blendMode), which builds the same native filter); hands on to the real one.
package h1

import androidx.compose.ui.graphics.BlendModeColorFilter
import unitpacking.blendModeOf
import unitpacking.colorOf

typealias m_2 = BlendModeColorFilter

fun m_2(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(colorOf(color), blendModeOf(blendMode))
