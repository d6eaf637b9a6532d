// Stand-in: invented name (in the R8 package a1) for androidx.compose.ui.Modifier.
package a1

typealias Modifier = androidx.compose.ui.Modifier
