// Stand-in: R8 name for androidx.compose.ui.focus.FocusManager (its R8 static a(manager) = clearFocus() is mended to the real member: the interface has no companion).
package f1

typealias f_2 = androidx.compose.ui.focus.FocusManager
