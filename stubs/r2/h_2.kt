// Stand-in: R8 name for androidx.compose.ui.text.style.ResolvedTextDirection.
package r2

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
