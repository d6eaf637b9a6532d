/*
 * Renders a full-screen, scrollable detail page for a prompt's gallery entry and reports the
 * user's choices through onAction and onReport rather than acting on them; only Share is handled
 * directly, by StorageAction. The entry is looked up in ImageCache's shared promptImages map on
 * each composition; when none matches, only Close and the prompt are shown. A remembered flag
 * opens a report dialog drawn over the page, and each of its buttons clears the flag again.
 */
package app.ui.components

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ImageCache
import app.generation.GenerationSnapshot
import app.theme.Dark
import app.theme.DarkGray
import app.theme.DisabledText
import app.theme.Light
import app.theme.ResetColor
import app.ui2.StorageAction
import app.ui6.ScreenLambda
import com.calbetix.elraria.ui.MainActivity
import models.StyleOption

/**
 * Full-screen preview of the gallery entry made from [prompt]: its settings (drawn by PromptDetailLambda
 * through ScreenLambda's row item), its images, the prompt, per image the edit tools (edit,
 * remove_bg, upscale, remix; they need a connection), and for the entry copy_prompt, copy_style,
 * copy_seed, reuse_settings, share (StorageAction) and report. [onAction] gets the image name for
 * a tool or the entry's name otherwise, the action and whether the app was online; [onReport] the
 * entry's name and the reason chosen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImagePreview(
    prompt: String,
    isOnline: Boolean,
    isPremium: Boolean,
    galleryManager: ImageCache,
    onAction: (String, String, Boolean) -> Unit,
    onReport: (String, String) -> Unit,
) {
    // The entry shown is the newest one made from this prompt.
    val entry = (ImageCache.promptImages.value ?: emptyMap()).values.lastOrNull { it.prompt == prompt }
    // True while the report dialog is open; it survives recomposition but resets when the screen
    // leaves composition.
    var reporting by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // System back reports the same "close" action as the Close button; with no entry the name
    // passed is empty.
    BackHandler { onAction(entry?.name ?: "", "close", isOnline) }
    // The report dialog is a later child of this box, so it draws over the scrolling column.
    Box(Modifier.fillMaxSize().background(Dark).clickable(enabled = false) {}) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onAction(entry?.name ?: "", "close", isOnline) }) { Text("Close", color = Light) }
            }
            if (entry != null) {
                // The aspect-ratio chip outlines the image's shape, its longer side 20 dp.
                val (width, height) = entry.dimensions as Pair<Int, Int>
                // Each side is scaled by 20 over the longer side, e.g. a 1024 x 768 image gives a
                // 20 x 15 chip.
                val outline = Pair(20f * width / maxOf(width, height), 20f * height / maxOf(width, height))
                // Fills the snapshot from the entry's prompt, name, model id, LoRA map (empty when
                // null), dimensions, seed and thumbnail count; the other arguments are fixed
                // empty, false or zero values.
                val settings = GenerationSnapshot(
                    entry.prompt, null, "", entry.name, entry.modelId, entry.loraModels ?: emptyMap<String, Int>(),
                    entry.dimensions, emptyList<String>(), entry.seed, false, 0, 0f, 0, 0f, entry.thumbnails.size, null,
                )
                val styles = remember { mutableStateOf(emptyMap<String, StyleOption>()) }
                LazyRow(Modifier.fillMaxWidth().height(40.dp)) {
                    // Adds the settings items by invoking ScreenLambda on this LazyRow's scope
                    // with kind 4; the callback passed to it ignores both its arguments.
                    ScreenLambda(settings, outline, { _: Int, _: GenerationSnapshot -> }, styles, MainActivity.models, MainActivity.preferences, 4)(this)
                }
                Spacer(Modifier.height(10.dp))
            }
            // Thumbnails appear in the map's iteration order; each key, as text, is the image name
            // the tool buttons report, and a null bitmap skips the picture but keeps its tool row.
            for ((name, thumbnail) in entry?.thumbnails ?: emptyMap<Any?, Any?>()) {
                val image = name.toString()
                (thumbnail as Bitmap?)?.let {
                    Image(
                        it.asImageBitmap(), prompt,
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for ((action, label) in listOf("edit" to "Edit", "remove_bg" to "Remove BG", "upscale" to "Upscale", "remix" to "Remix")) {
                        // Offline the tools are disabled and greyed, so a tap that gets through
                        // always reports isOnline as true.
                        TextButton(onClick = { onAction(image, action, isOnline) }, enabled = isOnline) {
                            Text(label, color = if (isOnline) Light else DisabledText, fontSize = 12.sp)
                        }
                    }
                }
                Spacer(Modifier.height(15.dp))
            }
            if (entry != null) {
                FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // These buttons report the entry's name, not an image name, so they act on the
                    // whole entry.
                    val actions = listOf("copy_prompt" to "Copy prompt", "copy_style" to "Copy style", "copy_seed" to "Copy seed", "reuse_settings" to "Reuse settings")
                    // A style is copied only when the entry has one.
                    for ((action, label) in actions.filter { it.first != "copy_style" || entry.style != null }) {
                        TextButton(onClick = { onAction(entry.name, action, isOnline) }) { Text(label, color = Light, fontSize = 12.sp) }
                    }
                    // Share bypasses onAction: StorageAction kind 5 gets the context and a new
                    // state holding the entry, made on each composition.
                    TextButton(onClick = StorageAction(5, context, mutableStateOf(entry))) { Text("Share", color = Light, fontSize = 12.sp) }
                    TextButton(onClick = { reporting = true }) { Text("Report", color = ResetColor, fontSize = 12.sp) }
                }
            }
            // The prompt comes last and shows even when no entry matches.
            Text("PROMPT", color = Light, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text(prompt, color = Light, fontSize = 14.sp)
        }
        if (reporting && entry != null) {
            Column(
                Modifier.align(Alignment.Center).clip(RoundedCornerShape(15.dp)).background(DarkGray).padding(10.dp)
            ) {
                Text("Why are you reporting this image?", color = Light, fontWeight = FontWeight.Bold)
                for (reason in listOf("Inappropriate content", "Does not match the prompt")) {
                    // Picking a reason reports it and closes the dialog in one tap; Cancel closes
                    // it without reporting.
                    TextButton(onClick = {
                        onReport(entry.name, reason)
                        reporting = false
                    }) { Text(reason, color = Light) }
                }
                TextButton(onClick = { reporting = false }) { Text("Cancel", color = DisabledText) }
            }
        }
    }
}
