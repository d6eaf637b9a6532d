// Stand-in: R8 name for androidx.compose.ui.platform.WindowInfo (a() = isWindowFocused).
package z1

import androidx.compose.ui.platform.WindowInfo

typealias q3_2 = WindowInfo

fun WindowInfo.a(): Boolean = isWindowFocused
