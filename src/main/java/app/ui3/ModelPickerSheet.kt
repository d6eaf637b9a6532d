/*
 * Draws a full-screen dimmed layer with a bottom-anchored, rounded list of base models, one row
 * per model, and reports taps through two callbacks. Each row works out its lock from the model's
 * subscription flag and hasSubscription. It keeps two flags of its own, keyed by model ID, and
 * highlights the row whose ID equals the selected one's. onSelect receives a model and a Boolean,
 * and onAction receives a ModelAction and a model ID. What a selection or action changes is left
 * to the caller.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.util.noRippleClickable
import app.ui4.ModelAction
import app.ui4.ModelData
import com.calbetix.elraria.R

/**
 * The base-model sheet ModelPickerContent draws (its lowered call is Coroutines.ModelPicker). A tap
 * passes the model and whether the plan reaches it (a model that requires a subscription is locked
 * without one, as the LoRA tiles mark it); the dimmed area outside passes the selected model back.
 * A custom model's long press offers Edit and a confirmed Delete, as the LoRA tiles do (onAction).
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ModelPickerSheet(selected: ModelData, models: List<ModelData>, hasSubscription: Boolean, onSelect: (Any?, Any?) -> Unit, onAction: (Any?, Any?) -> Unit) {
    // A tap on the scrim re-sends the current selection with true. The 100 dp top padding keeps a
    // strip of scrim visible above the sheet for that tap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.scrim)
            .noRippleClickable({ onSelect(selected, true) }, true)
            .padding(top = 100.dp),
        contentAlignment = androidx.compose.ui.Alignment.BottomCenter
    ) {
        // The sheet's empty no-ripple click consumes taps on bare sheet space, so they do not fall
        // through to the scrim's onSelect.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable({}, true)
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .background(AppColors.sheetBackground)
                .padding(5.dp)
        ) {
            item { Text("Models".uppercase(), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
            // Rows are keyed by position because items gets no key. The remember keys below reset
            // a row's flags when a different model ID moves into that slot.
            items(models) { model ->
                val locked = model.requiresSubscription && !hasSubscription
                // options shows the Edit, Delete and Cancel controls, and confirmDelete arms a
                // second Delete tap. Cancel clears only options, so a later long press shows the
                // armed "DELETE?" label at once.
                val options = remember(model.modelID) { mutableStateOf(false) }
                val confirmDelete = remember(model.modelID) { mutableStateOf(false) }
                Spacer(Modifier.height(5.dp))
                // A long press sets options to isCustomModel, so on a built-in model it hides the
                // controls. A plain tap sends the model with !locked: a subscription-only model
                // tapped without a subscription goes out as (model, false).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (model.modelID == selected.modelID) AppColors.Accent else AppColors.cardBackground)
                        .combinedClickable(onLongClick = { options.value = model.isCustomModel }) { onSelect(model, !locked) }
                        .padding(5.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(model.modelName, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        Text(model.sdType.uppercase(), color = AppColors.lightGrey, fontSize = 12.sp)
                    }
                    // The token image only marks the row. Taps on a locked row still reach
                    // onSelect, flagged false.
                    if (locked) {
                        Image(painterResource(R.drawable.lone_token), "requires a subscription", Modifier.size(12.dp))
                        Spacer(Modifier.width(3.dp))
                    }
                    if (options.value) {
                        // Edit fires at once with the model ID and leaves the controls shown until
                        // Cancel or an ID change.
                        Text("Edit".uppercase(), Modifier.clickable { onAction(ModelAction.EDIT_BASE_MODEL, model.modelID) }.padding(5.dp), fontWeight = FontWeight.Bold)
                        Text(if (confirmDelete.value) "Delete?".uppercase() else "Delete", Modifier.clickable {
                            // Delete takes two taps: the first only arms confirmDelete and
                            // relabels the button, and the second sends DELETE_BASE_MODEL with the
                            // ID.
                            if (confirmDelete.value) onAction(ModelAction.DELETE_BASE_MODEL, model.modelID) else confirmDelete.value = true
                        }.padding(5.dp), fontWeight = FontWeight.Bold)
                        Text("Cancel".uppercase(), Modifier.clickable { options.value = false }.padding(5.dp), fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
