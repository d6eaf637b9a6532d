package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imageeditor.SavedItemsListLambda

/**
 * The rows of the prompt history sheet (PromptHistory entries), newest first as the list holds
 * them: SavedItemsListLambda's row draws the prompt and "Saved on: " its date; tapping a row makes
 * its prompt the chosen one, which the sheet hands on when it closes. No row reacts while
 * dialogVisible is set.
 */
@Composable
fun PromptHistoryItems(dialogVisible: MutableState<Boolean>, chosen: MutableState<Any?>, promptHistories: List<Any?>) {
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 500.dp)) {
        items(promptHistories.size) { index ->
            SavedItemsListLambda(promptHistories, dialogVisible, chosen, 1)(this, index, currentComposer, 0)
        }
    }
}
