// Stand-in: foundation's internal TextFieldSelectionManager, as R8 left it in app/textfield/TextFieldTapHandler.kt (the tap in selection mode); only the library builds it.
package app.selection

import androidx.compose.ui.geometry.Offset

interface SelectionController {
    /** A tap while a selection shows: drops the selection at the tapped position. */
    fun start(offset: Offset)
}
