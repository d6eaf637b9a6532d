/*
 * Composable that passes every parameter unchanged, in the same order, to Coroutines.renderItem
 * and adds nothing.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.support.Coroutines

@Composable
fun ParamForwarder(title: String, valueStr: String, selected: Boolean, index: Int, enabled: Boolean, expanded: Boolean, loading: Boolean, startValue: Long, endValue: Long, content: @Composable () -> Unit) {
    Coroutines.renderItem(title, valueStr, selected, index, enabled, expanded, loading, startValue, endValue, content)
}
