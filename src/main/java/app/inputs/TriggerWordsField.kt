/*
 * Binds the trigger words state to the editor text field with its placeholder.
 */
package app.inputs

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.components.EditorTextField
import app.compose.EditOption

/** The model editor's trigger words field (Lora models only). */
@Composable
fun TriggerWordsField(triggerWordsState: MutableState<String>, context: Context, showGuideState: MutableState<Boolean>) {
    // The trailing lambda sets showGuideState to false.
    EditorTextField(triggerWordsState, EditOption.TRIGGER_WORDS_PLACEHOLDER) { showGuideState.value = false }
}
