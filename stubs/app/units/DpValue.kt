// Stand-in: invented name for androidx.compose.ui.unit.Dp.
package app.units

typealias DpValue = androidx.compose.ui.unit.Dp
