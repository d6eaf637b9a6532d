// Stand-in: the app's type name for foundation-layout's FillElement (private to the real library), as the Modifier it is.
package androidx.compose.foundation.layout

typealias FillElement = androidx.compose.ui.Modifier
