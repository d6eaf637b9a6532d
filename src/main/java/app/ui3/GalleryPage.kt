/*
 * Builds the gallery from shared state it reads on every composition: GenerationClient's request
 * and download maps, and ImageCache's prompt images. Requests not in state 3 become progress rows.
 * Requests and downloads in state 3 are merged into failure rows, and the images fill a
 * three-column grid below. The page owns only its sort order. Selection lives with the caller, and
 * the page reports every change through onSelectingChange and onSelectionChange. Taps reach the
 * shared onImageAction through ActionDispatch, which is given a kind number.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ImageCache
import app.account.LoadedGallery
import app.generation.AppStorage
import app.generation2.GenerationClient
import app.theme.DarkGray
import app.theme.DisabledText
import app.theme.Light
import app.theme.ResetColor
import app.ui4.ActionDispatch
import app.ui4.ToggleSortAction

/**
 * The Gallery tab: running generations, failed ones (Retry hands [onFailedGenerationAction] true,
 * Cancel false), then the saved images three to a row, newest first until ToggleSortAction turns
 * the order round. A tap opens an image (ActionDispatch: PREVIEW_GALLERY); a long press starts
 * selecting (MULTI_SELECT), and while selecting a tap adds or removes the image.
 * ImageCache's holders are replaced outside composition, so the page is read again whenever the
 * screen around it recomposes.
 */
@OptIn(ExperimentalFoundationApi::class)
@NonSkippableComposable
@Composable
fun GalleryPage(
    isPremium: Boolean,
    isSelecting: Boolean,
    onSelectingChange: (Boolean) -> Unit,
    selectedImages: List<LoadedGallery>,
    onSelectionChange: (List<LoadedGallery>) -> Unit,
    onTabChange: (GenerationTab) -> Unit,
    onImageClick: (LoadedGallery) -> Unit,
    onFailedGenerationAction: (String, Boolean) -> Unit,
) {
    // Null state maps count as empty, so a client with nothing tracked still renders.
    val requests = GenerationClient.requestStates.value ?: emptyMap()
    val downloads = GenerationClient.downloadStates.value ?: emptyMap()
    val context = LocalContext.current
    // The sort order survives recomposition but goes back to newest first whenever the page leaves
    // composition.
    val newestFirst = remember { mutableStateOf(true) }
    val holder = ImageCache.promptImages
    // The list is rebuilt only when promptImages returns a different holder object. Until then,
    // the order is whatever ToggleSortAction last wrote to sorted. When newestFirst is set, the
    // list is the holder map's values in reverse order.
    val sorted = remember(holder) {
        mutableStateOf<Any?>((holder.value ?: emptyMap()).values.let { if (newestFirst.value) it.reversed() else it.toList() })
    }
    // sorted is typed Any? so that ToggleSortAction can write to it, and it is cast back to the
    // list here.
    @Suppress("UNCHECKED_CAST")
    val images = sorted.value as List<LoadedGallery>
    // Runs on every tap and long press of a tile.
    val onImageAction: (ImageAction, LoadedGallery) -> Unit = { action, image ->
        val selected = selectedImages.contains(image)
        when {
            // PREVIEW_GALLERY is checked first, so it opens the image even while selecting.
            action === ImageAction.PREVIEW_GALLERY -> onImageClick(image)
            // The image is added only when it is absent, so the selection never holds duplicates.
            // Removing it drops one occurrence.
            isSelecting -> onSelectionChange(if (selected) selectedImages - image else selectedImages + image)
            else -> {
                // Selection is switched on before it is set, and it starts with this image alone.
                onSelectingChange(true)
                onSelectionChange(listOf(image))
            }
        }
    }
    // Both maps are merged with plus, so when a key is in both, the download's prompt wins.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(7.dp)) {
        // State 3 marks a failed generation: a request the server answered with errors, or a
        // download that could not be stored.
        val failed = requests.filterValues { it.state == 3 }.mapValues { it.value.promptEntry } +
            downloads.filterValues { it.state == 3 }.mapValues { it.value.pendingFetchImageData?.promptEntry }
        // Every request not in state 3 shows a spinner, and its key stands in when it has no
        // prompt.
        for ((key, request) in requests) {
            if (request.state == 3) continue
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(DarkGray).padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Light, strokeWidth = 2.dp)
                Text(request.promptEntry ?: key, Modifier.weight(1f).padding(start = 10.dp), color = Light, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        // Retry hands true and Cancel hands false, each with the failed entry's key. What happens
        // next is decided by the caller.
        for ((key, prompt) in failed) {
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(15.dp)).background(DarkGray).padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Generation failed: " + (prompt ?: key),
                    Modifier.weight(1f), color = Light, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis
                )
                TextButton(onClick = { onFailedGenerationAction(key, true) }) { Text("Retry", color = Light) }
                TextButton(onClick = { onFailedGenerationAction(key, false) }) { Text("Cancel", color = ResetColor) }
            }
        }
        // Failed requests still count as requests here, so while one exists the hint stays hidden
        // even with no images.
        if (images.isEmpty() && requests.isEmpty()) {
            Text(
                "Your generated images will show here. Tap to start generating",
                Modifier.clickable { onTabChange(PromptTab) }, color = DisabledText, fontSize = 14.sp
            )
        }
        // The sort toggle appears only when there are two or more images to order.
        if (images.size > 1) {
            Text(
                if (newestFirst.value) "Newest first" else "Oldest first",
                Modifier.clickable(onClick = ToggleSortAction(context, sorted, newestFirst, 1)),
                color = Light, fontSize = 13.sp, fontWeight = FontWeight.Bold
            )
        }
        // Tile side: the screen width minus 14 dp twice, split three ways with integer division.
        // On a 360 dp screen that gives 332 / 3 = 110 dp.
        val tile = ((AppStorage.getScreenWidthDp() - 14 - 14) / 3).dp
        // The last row may hold one or two tiles, and they sit at the start of the row.
        for (row in images.chunked(3)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                for (image in row) {
                    // While selecting, a tap dispatches kind 1 and long press is off, because
                    // takeIf gives null. Otherwise a tap dispatches kind 0 and a long press
                    // dispatches kind 1.
                    val selected = selectedImages.contains(image)
                    // An entry with no thumbnails gets null, and its tile stays a plain grey
                    // square.
                    val thumbnail = image.thumbnails.values.firstOrNull() as Bitmap?
                    Box(
                        Modifier
                            .size(tile)
                            .clip(RoundedCornerShape(10.dp))
                            .background(DarkGray)
                            .then(if (selected) Modifier.border(3.dp, Light, RoundedCornerShape(10.dp)) else Modifier)
                            .combinedClickable(
                                onClick = ActionDispatch(onImageAction, image, if (isSelecting) 1 else 0),
                                onLongClick = ActionDispatch(onImageAction, image, 1).takeIf { !isSelecting }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (thumbnail != null) {
                            // Crop fills the square tile, and the prompt serves as the
                            // description.
                            Image(thumbnail.asImageBitmap(), image.prompt, Modifier.size(tile), contentScale = ContentScale.Crop)
                        }
                        // Entries holding more than one image say how many.
                        if (image.thumbnails.size > 1) {
                            // The badge shows how many thumbnails the entry holds, such as 4 for
                            // four.
                            Text(
                                "${image.thumbnails.size}",
                                Modifier.align(Alignment.TopEnd).padding(5.dp).clip(RoundedCornerShape(5.dp)).background(DarkGray).padding(horizontal = 4.dp),
                                color = Light, fontSize = 11.sp, fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}
