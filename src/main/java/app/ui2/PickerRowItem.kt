package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** One row of a picker list (PickerActionHandler mode 1): the item at index of items' list, marked while it is selected's value; a tap makes it that value. */
@Composable
fun PickerRowItem(selected: MutableState<Any?>, items: MutableState<Any?>, index: Int) {
    val item = (items.value as List<*>)[index]
    ComposeUtils.OptionItem(item, selected.value) { selected.value = it }
}
