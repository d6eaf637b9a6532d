/*
 * Serves as one two-argument function object whose behaviour is picked by kind, with the four
 * constructor slots reinterpreted by each branch. Kind 0 builds a result string, passes it with
 * the current state value to onConfirm, clears the Boolean state held in extra and then calls
 * onDismiss. Kind 1 draws a changelog card with one bullet row per version line and a button that
 * starts a stored intent. Any other kind parses a zip extended-timestamp extra field from a
 * BufferedSource into three LongRef outputs.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import ui.theme.ThemeColorValues as ThemeColors
import app.account.VersionInfo as UpdateInfo
import app.ui.compose.withComposer
import java.io.IOException
import okio.BufferedSource

/**
 * The fields have no fixed type: each branch casts them, so a caller must pass the values that
 * branch expects for its kind, or the casts throw ClassCastException.
 */
class ChangelogLambda(
    private val onConfirm: Any?,
    private val onDismiss: Any?,
    private val state: Any?,
    private val extra: Any?,
    private val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 also change meaning per kind: a list and a reason string, a Composer and its
     * changed flags, or a header id and the extra's data size.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val reports = p1 as List<*>
                val reason = p2 as String
                // Only a first element of 2 gets the reason attached; for example reports [2, 7]
                // with reason "spam" give "2:spam", while [1, 3] gives "[1, 3]" and the reason is
                // dropped. An empty list throws here, before any callback runs.
                val resultForIntent = if ((reports[0] as Number).toInt() == 2) "2:$reason" else reports.toString()
                (onConfirm as (Any?, String) -> Unit).invoke((state as MutableState<*>).value, resultForIntent)
                (extra as MutableState<Boolean>).value = false
                (onDismiss as () -> Unit).invoke()
                return Unit
            }
            1 -> {
                var i = p2 as Int
                val composer = p1 as Composer
                // This is the usual Compose skip check: when the changed flags report nothing new
                // and the composer may skip, the body is not emitted and skipToGroupEnd keeps the
                // group structure in step.
                if ((i and 0xb != 2 || !composer.skipping)) withComposer(composer, i) {
                    val info = onConfirm as UpdateInfo
                    val onUpdate = onDismiss as () -> Unit
                    val context = state as Context
                    val intent = extra as Intent
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(AppStorage.cardShape())
                            .background(ThemeColors.dialogBackground)
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ThemeColors.white)
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "New Changes",
                                color = ThemeColors.black,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        Spacer(modifier = Modifier.height(5.dp))
                        Column(
                            modifier = Modifier.padding(5.dp)
                        ) {
                            // Each version line becomes one row with a small round dot and 15 dp
                            // of space after it, so an empty list leaves only the header and the
                            // button.
                            for (log in info.versionSpecs as List<String>) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // bullet dot
                                    Box(
                                        modifier = Modifier
                                            .size(7.dp)
                                            .clip(AppStorage.roundedShape(90.dp))
                                            .background(ThemeColors.black)
                                    )
                                    Spacer(modifier = Modifier.width(7.dp))
                                    Text(
                                        text = log,
                                        color = ThemeColors.black,
                                        fontSize = 17.sp
                                    )
                                }
                                Spacer(modifier = Modifier.height(15.dp))
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .clip(AppStorage.cardShape())
                                    .background(ThemeColors.black)
                                    .clickable {
                                        // onUpdate runs before the activity starts, so it has
                                        // already run if startActivity throws, for instance when
                                        // no activity matches the intent.
                                        onUpdate()
                                        context.startActivity(intent)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    modifier = Modifier.padding(5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "Update now",
                                        color = ThemeColors.white,
                                        fontSize = 17.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                            }
                        }
                    }
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 0x5455: extended timestamp extra field
                if (headerId == 0x5455) {
                    // At least the flags byte must be present before anything is read.
                    if (dataSize < 1) throw IOException("bad zip: extended timestamp extra too short")
                    val source = onConfirm as BufferedSource
                    val flags = source.readByte().toInt() and 0xff
                    // requiredLength counts the flags byte plus 4 bytes for each of the low three
                    // bits that is set; for example flags 0x05 (mtime and ctime) needs 9 bytes, so
                    // a dataSize of 5 is rejected. Higher bits are ignored.
                    var requiredLength = 1L
                    val mtime = flags and 1 == 1
                    requiredLength += if (mtime) 4 else 0
                    val atime = flags and 2 == 2
                    requiredLength += if (atime) 4 else 0
                    val ctime = flags and 4 == 4
                    requiredLength += if (ctime) 4 else 0
                    if (dataSize < requiredLength) throw IOException("bad zip: extended timestamp extra too short")
                    // Timestamps are little-endian 32-bit second values read in mtime, atime,
                    // ctime order; multiplying by 1000L widens to Long first, so the milliseconds
                    // do not overflow Int. A LongRef is written only when its bit is set.
                    if (mtime) {
                        (onDismiss as kotlin.jvm.internal.Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (atime) {
                        (state as kotlin.jvm.internal.Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (ctime) {
                        (extra as kotlin.jvm.internal.Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
                // Only the bytes for the set timestamps are consumed; trailing bytes of a longer
                // extra, and any other header id, are left unread in the source.
                return Unit
            }
        }
    }
}
