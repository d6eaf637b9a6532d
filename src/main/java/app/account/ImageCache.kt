package app.account

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.g0_2
import app.elraria.ImageEditAction
import app.generation.AppStorage
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The generated images: the gallery read from the arts data file, the image files in the arts
 * directory, downloads of finished images and copies saved to the device. The holders in the
 * companion are shared app-wide and replaced, not updated, when they change.
 */
class ImageCache(@JvmField val context: Context) {

    init {
        instance = this
    }

    companion object {
        // Galleries keyed by the name of their first image, in generation order.
        @JvmField
        var promptImages: g0_2<Map<String, LoadedGallery>> = g0_2(LinkedHashMap())

        // Names of galleries not yet looked at.
        @JvmField
        var recentImages: g0_2<List<String>> = g0_2(emptyList())

        @JvmField
        var currentPrompt: g0_2<String> = g0_2("")

        // The latest finished generation, or an empty list once nothing is pending.
        @JvmField
        var pendingIds: g0_2<Any?> = g0_2(emptyList<String>())

        @JvmField
        var pendingRequestIds: g0_2<List<String>> = g0_2(emptyList())

        @JvmField
        var isLoading: g0_2<Boolean> = g0_2(false)

        @JvmField
        var previewUrls: g0_2<Any?> = g0_2(null)

        // The last one made.
        lateinit var instance: ImageCache
    }

    // A new request's input picture joins the recently edited images (GenerationRunner).
    fun cacheBitmap(bitmap: Bitmap, extension: String) {
        FileOutputStream(File(AppStorage.getRecentlyUsedDir(context), "${System.currentTimeMillis()}.$extension")).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    // The recently edited images: every image file of the recently used directory.
    fun recentImages(): List<Bitmap> {
        val files = AppStorage.getRecentlyUsedDir(context).listFiles() ?: return emptyList()
        return files.filter { !it.name.endsWith(".txt") }.sortedByDescending { it.lastModified() }
            .mapNotNull { BitmapFactory.decodeFile(it.toString()) }
    }

    /**
     * Reads every record of the arts data file (see GenerationProcess for the layout) with its
     * WebP tiles, publishes the result in promptImages and returns it. Records whose images are
     * all gone are left out.
     */
    fun loadPromptImages(): Map<String, LoadedGallery> {
        val galleries = LinkedHashMap<String, LoadedGallery>()
        val dataFile = AppStorage.getArtsDataFile(context)
        if (dataFile.exists()) {
            for (line in dataFile.readLines()) {
                val gallery = parseRecord(line) ?: continue
                galleries[gallery.name] = gallery
            }
        }
        promptImages = g0_2(galleries)
        return galleries
    }

    // names,model|style,loras,seed,extension|editType,prompt
    private fun parseRecord(line: String): LoadedGallery? {
        val fields = line.split(",", limit = 5)
        if (fields.size < 5 || fields[0].isEmpty()) return null
        val names = fields[0].split("|")
        val thumbnails = LinkedHashMap<String, Bitmap>()
        for (name in names) {
            val tile = File(AppStorage.getArtsDir(context), "$name.webp").takeIf { it.exists() } ?: continue
            BitmapFactory.decodeFile(tile.toString())?.let { thumbnails[name] = it }
        }
        if (thumbnails.isEmpty()) return null
        val model = fields[1].substringBefore("|")
        val style = fields[1].substringAfter("|", "null").takeIf { it != "null" }
        val loraModels = if (fields[2] == "null") null else LinkedHashMap<String, Int>().apply {
            for (lora in fields[2].split("|")) {
                lora.substringAfterLast(":").toIntOrNull()?.let { put(lora.substringBeforeLast(":"), it) }
            }
        }
        val tail = fields[4].split(",", limit = 2)
        val extension = tail[0].substringBefore("|")
        val editType = tail[0].substringAfter("|", "null").toIntOrNull()
        val prompt = if (tail.size > 1) tail[1] else ""
        val first = thumbnails.values.first()
        return LoadedGallery(thumbnails, prompt, names[0], fields[3], model, loraModels, editType, extension, style,
            kotlin.Pair(first.width, first.height))
    }

    /**
     * Deletes the galleries keyed by the given names: their records, their WebP tiles and their
     * full-size files.
     */
    fun removeImages(names: List<String>) {
        val dataFile = AppStorage.getArtsDataFile(context)
        val kept = ArrayList<String>()
        for (line in if (dataFile.exists()) dataFile.readLines() else emptyList()) {
            val imageNames = line.substringBefore(",").split("|")
            if (imageNames[0] in names) {
                val extension = line.split(",", limit = 5).getOrNull(4)?.substringBefore("|")
                for (name in imageNames) {
                    File(AppStorage.getArtsDir(context), "$name.webp").delete()
                    File(AppStorage.getArtsDir(context), "$name.$extension").delete()
                }
            } else {
                kept.add(line)
            }
        }
        AppStorage.writeText(dataFile, kept.joinToString("") { it + "\n" })
        promptImages = g0_2(LinkedHashMap(promptImages.value ?: emptyMap()).apply { keys.removeAll(names.toSet()) })
    }

    /**
     * Saves the bitmaps to the device's Pictures/ElraRia folder, named after the prompt. "jpg"
     * saves JPEG, anything else PNG.
     */
    fun saveBitmapsToExternal(prompt: String, extension: String, bitmaps: List<Bitmap>) {
        val jpeg = extension == "jpg"
        val format = if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        val baseName = prompt.take(40).replace(Regex("[^A-Za-z0-9]+"), "_").ifEmpty { "ElraRia" }
        for ((index, bitmap) in bitmaps.withIndex()) {
            val fileName = "$baseName-${System.currentTimeMillis()}-$index.${if (jpeg) "jpg" else "png"}"
            if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ElraRia")
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
                context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) }
                Log.d("ContentValues", "saveToExternal: saved $uri")
            } else {
                @Suppress("DEPRECATION")
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ElraRia")
                folder.mkdirs()
                val file = File(folder, fileName)
                FileOutputStream(file).use { bitmap.compress(format, 100, it) }
                MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, MediaScanListener())
            }
        }
    }

    /**
     * Downloads the image at url for key, trying again up to maxRetries times. callback gets the
     * bitmap and the key, or null and the key when every try failed.
     */
    @Suppress("UNCHECKED_CAST")
    fun downloadImage(url: String, key: String, maxRetries: Int, retryCount: Int, callback: Function2<*, *, *>) {
        CoroutineScope(Dispatchers.IO).launch(
            block = StartDownload(this, url, maxRetries, retryCount, key, callback as Function2<Any?, Any?, Any?>),
        )
    }

    // Empties the folder of images prepared for sharing.
    @Suppress("UNCHECKED_CAST")
    suspend fun clear() = coroutineScope {
        (ClearFilesProcess(this@ImageCache, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    // The gallery bar's Save: SaveImagesTask saves the full-size images of the chosen galleries to
    // the device, reporting through onStatus (DrawerAction, text).
    fun saveImages(context: Context, selected: List<LoadedGallery>, onStatus: Function2<*, *, *>) =
        ImageEditAction(onStatus, this, context, mutableStateOf(selected.map { it.name }), 5).invoke()

    // The gallery bar's Delete: DeleteImagesTask removes the chosen galleries.
    fun deleteImages(selected: List<LoadedGallery>, onStatus: Function2<*, *, *>) =
        ImageEditAction(onStatus, this, mutableStateOf(selected.map { it.name }), mutableStateOf(true), 6).invoke()
}
