// Stand-in: invented name for androidx.compose.ui.graphics.BlendModeColorFilter, the same as h1.m_2; hands on to the real one.
package graphics

import androidx.compose.ui.graphics.BlendModeColorFilter

typealias TintFilter = BlendModeColorFilter

fun TintFilter(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    h1.m_2(color, blendMode, nativeFilter)
