package app.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.EditOption
import app.ui4.LoraModelData
import app.ui4.ModelData

/**
 * The model editor's AIR ID field. An existing model's AIR ID is shown read-only; the guide hides
 * once the user starts typing.
 */
@Composable
fun AirIdField(
    model: ModelData?,
    modelVersion: LoraModelData?,
    airIdState: MutableState<String>,
    context: Context,
    showGuideState: MutableState<Boolean>,
) {
    EditorTextField(airIdState, EditOption.MODEL_AIR_ID_PLACEHOLDER, enabled = model == null && modelVersion == null, singleLine = true) {
        showGuideState.value = false
    }
}

/** One of the model editor's text fields: [state] holds the text, [placeholder] is EditOption's hint; each edit also runs [onEdit]. */
@Composable
fun EditorTextField(
    state: MutableState<String>,
    placeholder: EditOption,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    onEdit: () -> Unit = {},
) {
    OutlinedTextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onEdit()
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        placeholder = { placeholder.invoke(currentComposer, 0) },
        singleLine = singleLine,
    )
}

/** A click action that needs the context; kind 3 opens Civitai, where AIR IDs are found. */
class ContextAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://civitai.com")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
