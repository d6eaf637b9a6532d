package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.GenerationSnapshot
import app.theme.Dark
import app.theme.DarkGray
import app.theme.DisabledText
import app.theme.Light
import app.ui4.LoraModelData
import app.ui4.ModelData
import com.calbetix.elraria.R

/**
 * The Snapshots tab: the saved generation settings, newest first, the selected one highlighted.
 * A tap applies a snapshot ([onSnapshotAction] with false) and returns to the Prompt tab; the bin
 * deletes it ([onSnapshotAction] with true); "Copy prompt" hands the label and text to
 * [onSnapshotCopyAction].
 */
@Composable
fun SnapshotsPage(
    generationSnapshots: Map<String, GenerationSnapshot>,
    selectedSnapshotId: String?,
    models: Map<String, ModelData>,
    loraModels: Map<String, LoraModelData>,
    onTabChange: (GenerationTab) -> Unit,
    onSnapshotAction: (String, Boolean) -> Unit,
    onSnapshotCopyAction: (String, String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(7.dp)) {
        if (generationSnapshots.isEmpty()) {
            Text("No snapshots saved yet", color = DisabledText, fontSize = 14.sp)
        }
        for ((id, snapshot) in generationSnapshots.entries.reversed()) {
            val selected = id == selectedSnapshotId
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .background(if (selected) Light else DarkGray)
                    .clickable {
                        onSnapshotAction(id, false)
                        onTabChange(PromptTab)
                    }
                    .padding(10.dp)
            ) {
                val textColor = if (selected) Dark else Light
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(snapshot.date ?: "", Modifier.weight(1f), color = textColor, fontSize = 11.sp)
                    Image(painterResource(R.drawable.delete), "delete snapshot", Modifier.size(20.dp).clickable { onSnapshotAction(id, true) })
                }
                Text(snapshot.prompt ?: "", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 3, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(5.dp))
                // Models no longer installed show by their id.
                val modelName = models[snapshot.model]?.modelName ?: snapshot.model ?: ""
                val loraNames = snapshot.loraModels?.keys?.joinToString { key -> loraModels[key]?.modelName ?: key.toString() }
                Text(
                    "MODEL: $modelName" + (if (loraNames.isNullOrEmpty()) "" else "   LORA: $loraNames"),
                    color = textColor, fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                val size = snapshot.aspectRatio
                Text(
                    (if (size != null) "${size.first}x${size.second}   " else "") +
                        "STEPS: ${snapshot.denoisingSteps}   CFG: ${snapshot.cfgScale}   SAMPLES: ${snapshot.samples}",
                    color = textColor, fontSize = 11.sp
                )
                Text(
                    "Copy prompt",
                    Modifier.padding(top = 5.dp).clickable { onSnapshotCopyAction("Prompt", snapshot.prompt ?: "") },
                    color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
