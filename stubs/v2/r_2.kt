// Stand-in: R8 name for androidx.compose.ui.window.PopupProperties.
package v2

typealias r_2 = androidx.compose.ui.window.PopupProperties
