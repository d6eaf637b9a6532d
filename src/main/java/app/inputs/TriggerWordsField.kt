package app.inputs

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.EditOption

/** The model editor's trigger words field (Lora models only). */
@Composable
fun TriggerWordsField(triggerWordsState: MutableState<String>, context: Context, showGuideState: MutableState<Boolean>) {
    OutlinedTextField(
        value = triggerWordsState.value,
        onValueChange = {
            triggerWordsState.value = it
            showGuideState.value = false
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { EditOption.TRIGGER_WORDS_PLACEHOLDER.invoke(currentComposer, 0) },
    )
}
