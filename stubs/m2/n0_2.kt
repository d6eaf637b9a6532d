// Stand-in: R8 name for androidx.compose.ui.text.input.VisualTransformation.
package m2

typealias n0_2 = androidx.compose.ui.text.input.VisualTransformation
