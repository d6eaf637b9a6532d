package app.generation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.g0_2
import app.account.UserDetails
import app.http.ApiClient
import app.http.RequestSpec
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's storage locations (all under filesDir), its small text and JSON helpers, the IP time
 * lookup, the clipboard and the shared Compose helpers.
 */
object AppStorage {

    // Gradient of the progress line and progress bars: ThemeColors.accentBlue to deepTeal.
    @JvmField
    val colors: List<Color> = listOf(Color(0xFF00C3FF), Color(0xFF001AC4))

    // The two colours the prompt field pulses between, the same two.
    @JvmField
    val pulseColors: Pair<Color, Color> = Pair(colors[0], colors[1])

    // True once the example prompts are on screen; they shuffle only while it is true.
    @JvmField
    val visibilityState: g0_2<Boolean> = g0_2(false)

    // Feature codes ScreenActionHandler records as the selected action; these go on without an ad.
    @JvmField
    val directActions: List<Int> = listOf(3, 5, 9, 10, 13, 14, 15)

    private fun dir(context: Context, name: String): File = File(context.filesDir, name).apply { mkdirs() }

    private fun dataFile(context: Context, name: String): File = File(getOtherDataDir(context), name)

    @JvmStatic fun getArtsDir(context: Context): File = dir(context, "arts")

    @JvmStatic fun getOtherDataDir(context: Context): File = dir(context, "otherData")

    @JvmStatic fun getModelImagesDir(context: Context): File = dir(context, "modelImages")

    @JvmStatic fun getRecentlyUsedDir(context: Context): File = dir(context, "recentlyUsed")

    @JvmStatic fun getSharedImagesDir(context: Context): File = dir(context, "sharedImages")

    @JvmStatic fun getInitAndInputsDir(context: Context): File = dir(context, "initAndInputs")

    @JvmStatic fun snapshotImageDir(context: Context): File = dir(context, "snapshotImages")

    // One line per generation: names,model|style,loras,seed,extension|editType,prompt
    @JvmStatic fun getArtsDataFile(context: Context): File = dataFile(context, "artsData.txt")

    @JvmStatic fun getCustomBaseModelsFile(context: Context): File = dataFile(context, "customBaseModels.txt")

    @JvmStatic fun getCustomLoraModelsFile(context: Context): File = dataFile(context, "customLoraModels.txt")

    @JvmStatic fun getGenerationSnapshotsFile(context: Context): File = dataFile(context, "generationSnapshots.txt")

    // Holds the id of the snapshot loaded on start, or nothing.
    @JvmStatic fun getDefaultSnapshotFile(context: Context): File = dataFile(context, "defaultSnapshot.txt")

    @JvmStatic fun getPromptHistoryFile(context: Context): File = dataFile(context, "promptHistory.txt")

    // "<id>\n<displayName>" of the signed-in account.
    @JvmStatic fun getLogInDetailsFile(context: Context): File = dataFile(context, "logInDetails.txt")

    @JvmStatic fun getProfilePictureFile(context: Context): File = dataFile(context, "profilePicture.png")

    // Marker files: only their existence counts.
    @JvmStatic fun getCheckInvalidMapFile(context: Context): File = dataFile(context, "checkInvalidMap.txt")

    @JvmStatic fun getNsfwBypassFile(context: Context): File = dataFile(context, "nsfwBypass.txt")

    @JvmStatic fun getFeaturedEditsFlagFile(context: Context): File = dataFile(context, "featuredEdits.txt")

    private fun lastAccountFile(context: Context): File = dataFile(context, "lastAccount.txt")

    /**
     * Creates the directories and the data files that readers open without checking. Marker
     * files are left alone, since their existence is what they record.
     */
    @JvmStatic
    fun ensureFiles(context: Context) {
        listOf(getArtsDir(context), getRecentlyUsedDir(context), getModelImagesDir(context), getSharedImagesDir(context),
            getInitAndInputsDir(context), snapshotImageDir(context)).forEach { it.mkdirs() }
        listOf(getArtsDataFile(context), getCustomBaseModelsFile(context), getCustomLoraModelsFile(context),
            getGenerationSnapshotsFile(context), getDefaultSnapshotFile(context), getPromptHistoryFile(context))
            .forEach { if (!it.exists()) it.createNewFile() }
    }

    @JvmStatic
    fun writeText(file: File, text: String) {
        FileOutputStream(file).use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }

    @JvmStatic
    fun hasLogInDetails(context: Context): Boolean = getLogInDetailsFile(context).exists()

    // The first line of the log-in file: the account id, which is its email.
    @JvmStatic
    fun readLoginEmail(context: Context): String =
        getLogInDetailsFile(context).readLines().firstOrNull()?.trim() ?: ""

    @JvmStatic
    fun saveUserDetails(context: Context, details: UserDetails) {
        writeText(getLogInDetailsFile(context), details.id + "\n" + details.displayName)
    }

    @JvmStatic
    fun readLastAccount(context: Context): String? {
        val file = lastAccountFile(context)
        if (!file.exists()) return null
        return file.readText().trim().ifEmpty { null }
    }

    @JvmStatic
    fun writeLastAccount(context: Context, id: String) {
        writeText(lastAccountFile(context), id)
    }

    // Database keys can't hold '.', so "a.b@c.com" is stored under "a-b@c-com".
    @JvmStatic
    fun toFileSafeId(id: String): CleanedId = CleanedId(id.replace('.', '-'))

    /**
     * Decodes "<name>.<extension>" from the arts directory for every name of every
     * (names, extension) pair, keyed by name in order. Files that don't decode are left out.
     */
    @JvmStatic
    fun loadArtBitmaps(context: Context, plans: List<Pair<List<String>, String>>): LinkedHashMap<String, Bitmap> {
        val bitmaps = LinkedHashMap<String, Bitmap>()
        for ((names, extension) in plans) {
            for (name in names) {
                BitmapFactory.decodeFile(File(getArtsDir(context), "$name.$extension").toString())?.let { bitmaps[name] = it }
            }
        }
        return bitmaps
    }

    /**
     * Splits a JSON object's text into its top-level "key":value entries. Commas inside strings,
     * nested objects and arrays don't split.
     */
    @JvmStatic
    fun splitTopLevelJson(json: String): List<String> {
        var body = json.trim()
        if (body.startsWith("{") && body.endsWith("}")) body = body.substring(1, body.length - 1)
        val entries = ArrayList<String>()
        var depth = 0
        var inString = false
        var start = 0
        var i = 0
        while (i < body.length) {
            val c = body[i]
            if (inString) {
                if (c == '\\') i++ else if (c == '"') inString = false
            } else when (c) {
                '"' -> inString = true
                '{', '[' -> depth++
                '}', ']' -> depth--
                ',' -> if (depth == 0) {
                    entries.add(body.substring(start, i).trim())
                    start = i + 1
                }
            }
            i++
        }
        if (body.substring(start).isNotBlank()) entries.add(body.substring(start).trim())
        return entries
    }

    /**
     * Turns the entries from splitTopLevelJson into a map in entry order. String values are
     * unquoted and unescaped, null becomes null, and numbers, booleans, objects and arrays stay
     * as their JSON text (so a nested object can be split again).
     */
    @JvmStatic
    fun parseMap(entries: List<String>): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (entry in entries) {
            val keyEnd = stringEnd(entry, 0)
            val colon = entry.indexOf(':', keyEnd)
            if (keyEnd < 0 || colon < 0) continue
            val key = unquote(entry.substring(0, keyEnd + 1).trim())
            val raw = entry.substring(colon + 1).trim()
            map[key] = when {
                raw == "null" -> null
                raw.startsWith("\"") -> unquote(raw)
                else -> raw
            }
        }
        return map
    }

    // Index of the quote closing the string that opens at or after from, or -1.
    private fun stringEnd(text: String, from: Int): Int {
        var i = text.indexOf('"', from)
        if (i < 0) return -1
        i++
        while (i < text.length) {
            when (text[i]) {
                '\\' -> i++
                '"' -> return i
            }
            i++
        }
        return -1
    }

    private fun unquote(quoted: String): String {
        val text = quoted.removePrefix("\"").removeSuffix("\"")
        val out = StringBuilder()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\' && i + 1 < text.length) {
                i++
                when (val e = text[i]) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> out.append('\r')
                    'b' -> out.append('\b')
                    'f' -> out.append('\u000C')
                    'u' -> {
                        out.append(text.substring(i + 1, i + 5).toInt(16).toChar())
                        i += 4
                    }
                    else -> out.append(e)
                }
            } else {
                out.append(c)
            }
            i++
        }
        return out.toString()
    }

    // Today as "dd/MM/yyyy": no '-', ',' or '|', so it can lead a history or snapshot line.
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

    @JvmStatic
    fun currentDate(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date())

    /**
     * Looks up the time at ip's time zone. The answer goes through DeleteEntryJob's listener to
     * callback; if the request can't be started, delayedCallbackAlt tries again.
     */
    @JvmStatic
    fun lookupIp(ip: String, callback: (String) -> Unit) {
        val spec = RequestSpec()
        spec.url(server.ApiHosts.url("https://timeapi.io/api/timezone/ip?ipAddress=$ip"))
        spec.header("Content-Type", "application/json")
        spec.method("GET", null)
        val request = spec.build()
        val client = ApiClient()
        client.connectTimeout(TimeUnit.SECONDS)
        client.readTimeout(TimeUnit.SECONDS)
        client.writeTimeout(TimeUnit.SECONDS)
        try {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(block = DeleteEntryJob(client, request, ip, callback, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            Log.d("", "GetIP: failed " + e.message)
            CoroutineScope(Dispatchers.IO).launch { delayedCallbackAlt(ip, callback) }
        }
    }

    // Hands target to callback on the main thread.
    @JvmStatic
    fun postCallback(target: String, callback: (String) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(target) }
    }

    @JvmStatic
    fun readClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    @JvmStatic
    fun copyToClipboard(context: Context, label: String, text: String, showToast: Boolean) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        if (showToast) {
            Toast.makeText(context, "$label copied", Toast.LENGTH_SHORT).show()
        }
    }

    // Default steps and CFG scale per model family; unknown families get 20 and 7.
    @JvmStatic
    fun getSdParams(sdType: String?): GenerationExtras = when (sdType) {
        "flux_dev" -> GenerationExtras(28, 3.5f)
        "flux_schnell" -> GenerationExtras(4, 1.0f)
        "sdxl" -> GenerationExtras(30, 7.0f)
        "sd3" -> GenerationExtras(28, 4.5f)
        else -> GenerationExtras(20, 7.0f)
    }

    // The key after current in keys, or null when current is last or absent.
    @JvmStatic
    fun getNextKey(current: String, keys: List<String>): String? {
        val index = keys.indexOf(current)
        return if (index >= 0 && index + 1 < keys.size) keys[index + 1] else null
    }

    @JvmStatic
    fun getPreviousKey(current: String, keys: List<String>): String? {
        val index = keys.indexOf(current)
        return if (index > 0) keys[index - 1] else null
    }

    // percent of value, rounded down: applyPercent(300, 40) is 120.
    @JvmStatic
    fun applyPercent(value: Int, percent: Int): Int = value * percent / 100

    @JvmStatic
    @Composable
    fun getScreenWidthDp(): Int = LocalConfiguration.current.screenWidthDp

    @JvmStatic
    @Composable
    fun getScreenHeightDp(): Int = LocalConfiguration.current.screenHeightDp

    // The screen width for code that drives the composer by hand.
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun screenWidthDp(composer: Composer): Float = composer.consume(LocalConfiguration).screenWidthDp.toFloat()

    @JvmStatic
    fun roundedShape(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    // radius in dp
    @JvmStatic
    fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    // Top-start, top-end, bottom-end and bottom-start radii in dp.
    @JvmStatic
    fun cornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun cardShape(): RoundedCornerShape = RoundedCornerShape(15.dp)

    // The pill shape of the app's outlined buttons.
    @JvmStatic
    fun defaultCorners(): RoundedCornerShape = RoundedCornerShape(50)

    // Clickable without ripple or other indication.
    @JvmStatic
    @JvmOverloads
    fun noRippleClickable(modifier: Modifier, onClick: () -> Unit, enabled: Boolean = true): Modifier =
        modifier.clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)
}
