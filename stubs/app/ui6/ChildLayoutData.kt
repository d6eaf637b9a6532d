// Stand-in: foundation-layout's internal RowColumnParentData (its crossAxisAlignment), as R8 left it in RowPlacementLambda / ColumnPlacementLambda; only the library builds it.
package app.ui6

import androidx.compose.ui.unit.LayoutDirection

interface ChildLayoutData {
    val crossAlignment: CrossAlignment?

    /** foundation-layout's internal CrossAxisAlignment: position of a child in the free cross-axis space. */
    interface CrossAlignment {
        fun align(size: Int, layoutDirection: LayoutDirection): Int
    }
}
