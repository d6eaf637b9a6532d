package app.gallery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import app.account.LoadedGallery
import app.generation.AppStorage
import app.tasks.ActionDispatcher
import java.io.File
import java.io.FileOutputStream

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

// The gallery bar's Share: ShareImagesTask loads the full-size images of the chosen galleries and
// shares them, reporting through onStatus (DrawerAction, text).
fun shareImages(context: Context, selected: List<LoadedGallery>, onStatus: Function2<*, *, *>) =
    ActionDispatcher(onStatus, context, mutableStateOf(selected.map { it.name }), 13).invoke()
