/*
 * Draws a full-screen bottom sheet for picking lora models over a dimmed backdrop, with all
 * content in one LazyColumn item. When baseModels has entries, the sheet shows an info banner
 * naming the first entry's sdType, a horizontally scrolling row of the models keyed in loraModels,
 * and a grid of every model in GLOBAL_IP_STATE. When baseModels is empty, it shows a message whose
 * action leads to adding a custom model instead. Every model item is drawn by drawModelItem with
 * the same three callbacks, which pass their arguments unchanged to state, state2 and
 * onBaseSelected, so all changes leave through the caller's lambdas. The only state this function
 * writes directly is searchQuery, which a tap on the backdrop clears.
 */
package app.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.InfoText
import components.ModelGrid
import app.ui4.LoraModelData as ModelInfo
import app.theme.AppColors
import app.ui.util.noRippleClickable
import app.generation.AppStorage.roundedShape
import app.settings.Intrinsics.Companion.drawModelItem

/**
 * Holds no state of its own. searchQuery, scrollState, GLOBAL_IP_STATE and it are owned by the
 * caller, so the row's scroll position and the hint flag last only as long as the caller keeps
 * them.
 */
@Composable
fun LoraPickerContent(
    searchQuery: MutableState<String>,
    baseModels: Map<String, ModelInfo>,
    loraModels: Map<String, Int>,
    scrollState: ScrollState,
    onBaseSelected: (ModelInfo?, Boolean) -> Unit,
    list: Boolean,
    state: (ModelInfo, Int) -> Unit,
    state2: (ModelInfo) -> Unit,
    GLOBAL_IP_STATE: MutableState<List<ModelInfo>>,
    it: MutableState<Boolean>
) {
    // Tapping the dimmed area outside the sheet dismisses it
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.scrim)
            .noRippleClickable({ searchQuery.value = "" }, true)
            .padding(top = 100.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet has its own no-op click handler so that taps on the sheet are handled there
        // and only the uncovered top strip reaches the backdrop handler that clears searchQuery.
        // clip comes before background so the fill takes the rounded top corners.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable({}, true)
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .background(AppColors.sheetBackground)
                .padding(start = 5.dp, end = 5.dp)
                .animateContentSize()
        ) {
            item {
                // Header
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Lora Models".uppercase(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // clip and background come before clickable, and the inner padding comes after
                    // it, so the whole rounded pill, padding included, is the tap target. A tap
                    // calls onBaseSelected with a null model and true, the same call the
                    // empty-state action makes.
                    Row(
                        modifier = Modifier
                            .padding(top = 5.dp, end = 5.dp)
                            .clip(roundedShape(90.dp))
                            .background(AppColors.cardBackground)
                            .clickable { onBaseSelected(null, true) }
                            .padding(3.dp)
                    ) {
                        Text(text = "Add custom model", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.width(3.dp))
                        Image(
                            imageVector = statics.j_2.Z(),
                            contentDescription = "",
                            modifier = Modifier
                                .clip(roundedShape(90.dp))
                                .background(AppColors.sheetBackground)
                                .rotate(-90f)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))

                // Both headings take sdType only from the first value in baseModels, uppercased
                // with underscores turned into spaces, so an sdType of sd_xl reads as SD XL.
                // Entries with a different sdType are not reflected in the text.
                if (baseModels.isNotEmpty()) {
                    "Viewing ${baseModels.values.first().sdType.uppercase().replace("_", " ")} lora models. Select a different base model type to view its lora models".also {
                        InfoText(
                            it,
                            false,
                            AppColors.lightGrey,
                            textSize = 14,
                            modifier = Modifier
                                .clip(roundedShape(15.dp))
                                .background(AppColors.cardBackground)
                                .padding(3.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(5.dp))

                    // When loraModels is empty, the added-models heading, row and trailing spacer
                    // are all omitted.
                    if (loraModels.isNotEmpty()) {
                        Text(
                            text = "Added models",
                            modifier = Modifier.padding(start = 5.dp),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The scroll position lives in the caller's scrollState, so it is kept
                        // when this sheet recomposes.
                        Row(
                            modifier = Modifier
                                .horizontalScroll(scrollState)
                                .fillMaxWidth()
                                .clip(roundedShape(10.dp))
                                .background(AppColors.cardBackground)
                                .padding(5.dp),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Added loras are looked up among the available models by their key
                            loraModels.keys.forEach { base ->
                                val model = baseModels[base]!!
                                // Every key in loraModels must also be a key in baseModels,
                                // because the lookup above uses a non-null assertion and throws
                                // otherwise. This call differs from the grid's only in its fourth
                                // argument, true here and false below.
                                drawModelItem(
                                    model,
                                    loraModels,
                                    list,
                                    true,
                                    { id, weight -> state(id, weight) },
                                    { edited -> state2(edited) },
                                    { selected, show -> onBaseSelected(selected, show) }
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                            }
                        }
                        Spacer(modifier = Modifier.height(15.dp))
                    }

                    // All models list
                    Text(
                        text = "All ${baseModels.values.first().sdType.uppercase().replace("_", " ")} models",
                        modifier = Modifier.padding(start = 5.dp),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(roundedShape(10.dp))
                            .background(AppColors.cardBackground)
                            .padding(5.dp)
                    ) {
                        // The hint appears only while it.value is true; the grid below is drawn
                        // either way.
                        if (it.value) {
                            Text(
                                text = "Long click on custom models to edit them",
                                color = AppColors.lightGrey,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Light
                            )
                        }

                        // Both the item count and each indexed model come from
                        // GLOBAL_IP_STATE.value rather than from baseModels, so the grid lists
                        // whatever that state holds. Each item still receives loraModels alongside
                        // its own model.
                        ModelGrid("", GLOBAL_IP_STATE.value.size, 4, rowSpacing = 3) { index ->
                            drawModelItem(
                                GLOBAL_IP_STATE.value[index],
                                loraModels,
                                list,
                                false,
                                { id, weight -> state(id, weight) },
                                { edited -> state2(edited) },
                                { selected, show -> onBaseSelected(selected, show) }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                } else {
                    // Reached only when baseModels is empty, so the banner, the row and the grid
                    // are skipped. The action calls onBaseSelected(null, true), matching the
                    // header's add button.
                    Intrinsics.showMessageWithAction(
                        "No Lora models for this base model",
                        "Add custom model?",
                        { onBaseSelected(null, true) }
                    )
                }

                // Follows both branches, leaving bottom space after the last content in the single
                // list item.
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
    }
}
