// Stand-in: invented name for androidx.compose.ui.focus.FocusProperties as code implements it (canFocus).
package focus

typealias FocusState = androidx.compose.ui.focus.FocusProperties
