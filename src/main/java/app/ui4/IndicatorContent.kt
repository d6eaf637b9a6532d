/*
 * Composable that forwards its index and text unchanged to l0.
 */
package app.ui4

import androidx.compose.runtime.Composable

@Composable
 fun IndicatorContent(index: Int, text: String) {
    m9.b_2.l0(index, text)
}
