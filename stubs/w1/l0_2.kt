// Stand-in: R8 name for androidx.compose.ui.layout.MeasureResult (c() = placeChildren).
package w1

typealias l0_2 = androidx.compose.ui.layout.MeasureResult

fun androidx.compose.ui.layout.MeasureResult.c() = placeChildren()
