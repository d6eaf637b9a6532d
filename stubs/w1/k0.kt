// Stand-in: R8 name for androidx.compose.ui.layout.MeasurePolicy.
package w1

typealias k0 = androidx.compose.ui.layout.MeasurePolicy
