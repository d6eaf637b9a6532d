package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.StyleTransferUi

/**
 * The style sheet's list (StylesContent variant 1): the styles loaded so far, four to a row, each
 * a StyleTransferUi card; a tap selects that style, the "null" card no style.
 */
class a6_2(
    flag: Boolean,
    private val keys: MutableState<Any?>,
    private val selectedStyle: MutableState<Any?>,
    fourthState: MutableState<Any?>,
    onStyleChosen: Function1<Any?, Any?>,
    number: Int,
    private val styles: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items((keys.value as List<*>).chunked(4)) { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                row.forEach { key ->
                    StyleTransferUi.StyleTransferCard(key as String, (styles.value as Map<*, *>)[key] as PromptParts, selectedStyle.value as String?) {
                        selectedStyle.value = if (it == "null") null else it
                    }
                }
            }
        }
        return Unit
    }
}
