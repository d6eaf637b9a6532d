// Stand-in: R8 name for androidx.compose.ui.window.DialogWrapper (package-private in Compose, so named by its public ComponentDialog; f(onDismiss, properties, layoutDirection) = updateParameters); hands on to the real one.
package v2

import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapperBridge

typealias l_2 = ComponentDialog

fun ComponentDialog.f(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
    DialogWrapperBridge.updateParameters(this, onDismissRequest, properties, layoutDirection)
