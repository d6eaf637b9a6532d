package app.ui.components

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ImageCache
import app.theme.Dark
import app.theme.DarkGray
import app.theme.DisabledText
import app.theme.Light
import app.theme.ResetColor

/**
 * Full-screen preview of the gallery entry made from [prompt]: its images, the prompt, and per image
 * the actions copy_prompt, edit, remove_bg, upscale, remix (the tools need a connection) and close.
 * [onAction] gets the image name, the action and whether the app was online; [onReport] the image
 * name and the reason chosen.
 */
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
    var reporting by remember { mutableStateOf<String?>(null) }
    BackHandler { onAction(entry?.name ?: "", "close", isOnline) }
    Box(Modifier.fillMaxSize().background(Dark).clickable(enabled = false) {}) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onAction(entry?.name ?: "", "close", isOnline) }) { Text("Close", color = Light) }
            }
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
                        TextButton(onClick = { onAction(image, action, isOnline) }, enabled = isOnline) {
                            Text(label, color = if (isOnline) Light else DisabledText, fontSize = 12.sp)
                        }
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    TextButton(onClick = { onAction(image, "copy_prompt", isOnline) }) { Text("Copy prompt", color = Light, fontSize = 12.sp) }
                    TextButton(onClick = { reporting = image }) { Text("Report", color = ResetColor, fontSize = 12.sp) }
                }
                Spacer(Modifier.height(15.dp))
            }
            Text("PROMPT", color = Light, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text(prompt, color = Light, fontSize = 14.sp)
        }
        val reported = reporting
        if (reported != null) {
            Column(
                Modifier.align(Alignment.Center).clip(RoundedCornerShape(15.dp)).background(DarkGray).padding(10.dp)
            ) {
                Text("Why are you reporting this image?", color = Light, fontWeight = FontWeight.Bold)
                for (reason in listOf("Inappropriate content", "Does not match the prompt")) {
                    TextButton(onClick = {
                        onReport(reported, reason)
                        reporting = null
                    }) { Text(reason, color = Light) }
                }
                TextButton(onClick = { reporting = null }) { Text("Cancel", color = DisabledText) }
            }
        }
    }
}
