// Stand-in: R8 name for androidx.compose.ui.graphics.Shadow (static d = Shadow.None).
package h1

import androidx.compose.ui.graphics.Shadow

typealias r0_2 = Shadow

val Shadow.Companion.d: Shadow
    get() = None
