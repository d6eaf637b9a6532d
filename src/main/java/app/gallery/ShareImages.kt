package app.gallery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.account.LoadedGallery
import app.generation.AppStorage
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes the bitmaps as PNG files into the shared images folder and opens the share sheet for
 * them through the app's file provider (MyFileProvider). ImageCache.clear empties that folder again.
 */
fun shareImages(context: Context, bitmaps: List<Bitmap>) {
    val folder = AppStorage.getSharedImagesDir(context)
    val uris = ArrayList<Uri>()
    for ((index, bitmap) in bitmaps.withIndex()) {
        val file = File(folder, "ElraRia-${System.currentTimeMillis()}-$index.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        uris.add(FileProvider.getUriForFile(context, "com.calbetix.elraria.fileprovider", file))
    }
    if (uris.isEmpty()) return
    val intent = if (uris.size == 1) {
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
    } else {
        Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    }
    intent.type = "image/png"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, "Share images").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

// Shares the full-size images of the chosen galleries.
fun shareImages(context: Context, selected: List<LoadedGallery>, onStatus: (Boolean, String) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val plans = selected.map { Pair(it.thumbnails.keys.map { name -> name.toString() }, it.fileExtension) }
        val bitmaps = AppStorage.loadArtBitmaps(context, plans).values.toList()
        withContext(Dispatchers.Main) {
            if (bitmaps.isEmpty()) onStatus(false, "No images to share") else shareImages(context, bitmaps)
        }
    }
}
