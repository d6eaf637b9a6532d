// Stand-in: R8 name for androidx.compose.ui.window.PopupLayout (internal in Compose, so named by its public AbstractComposeView; k(...) = updateParameters, popupContentSize, I = its window manager, J = its window layout params; static i = its private parentLayoutCoordinates, which throws); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v2

import android.content.Context
import android.view.WindowManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

typealias n_2 = AbstractComposeView

fun AbstractComposeView.k(onDismissRequest: (() -> Unit)?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
    (this as PopupLayout).updateParameters(onDismissRequest, properties, testTag, layoutDirection)

val AbstractComposeView.popupContentSize: IntSize?
    get() = (this as PopupLayout).popupContentSize

val AbstractComposeView.I: WindowManager
    get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

val AbstractComposeView.J: WindowManager.LayoutParams
    get() = (this as PopupLayout).params

fun i(popup: AbstractComposeView): LayoutCoordinates? =
    throw UnsupportedOperationException("PopupLayout's parentLayoutCoordinates is private to Compose ui")
