// Stand-in: R8-merged holder of androidx.compose.ui.Alignment.Companion's nine 2-D alignments (BiasAlignment), as SelectionDefaults (foundation-layout BoxKt) reads them; hands on to the real ones.
package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object ComposeUtilsHolder {
    val topStartAlignment = Alignment.TopStart as BiasAlignment
    val topCenterAlignment = Alignment.TopCenter as BiasAlignment
    val topEndAlignment = Alignment.TopEnd as BiasAlignment
    val centerStartAlignment = Alignment.CenterStart as BiasAlignment
    val centerAlignment = Alignment.Center as BiasAlignment
    val centerEndAlignment = Alignment.CenterEnd as BiasAlignment
    val bottomStartAlignment = Alignment.BottomStart as BiasAlignment
    val bottomCenterAlignment = Alignment.BottomCenter as BiasAlignment
    val bottomEndAlignment = Alignment.BottomEnd as BiasAlignment
}
