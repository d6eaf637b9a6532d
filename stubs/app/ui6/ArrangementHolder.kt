// Stand-in: foundation-layout's internal BoxChildDataNode (a Box child's own alignment), as R8 left it in SelectionDefaults (BoxKt.placeInBox); only the library builds it.
package app.ui6

import androidx.compose.ui.Alignment

interface ArrangementHolder {
    val alignment: Alignment
}
