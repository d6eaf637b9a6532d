package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.generation.AppStorage
import app.ui.compose.MultiCaseLambda1
import app.ui2.ComposeUtils
import ui.theme.ThemeColorValues as ThemeColors

/**
 * The main screen's help sheet: the help panel's list (LazyListBuilder's help-panel mode) and, in
 * its place after "Tips and Guide", the guide (MultiCaseLambda1's list mode), whose header goes
 * back to the list. The guide's NSFW section stays hidden once the NSFW bypass is enabled.
 */
@Composable
fun HelpSheet(context: Context, onRefresh: () -> Unit, onFreeFeatures: () -> Unit, onSettings: () -> Unit, onClose: () -> Unit) {
    val listShown = remember { mutableStateOf<Any?>(true) }
    val tipsBackground = remember { mutableStateOf(ThemeColors.cardBackground) }
    val nsfwBypass = remember { AppStorage.getNsfwBypassFile(context).exists() }
    val showGuide = { listShown.value = false }
    ComposeUtils.ActionSheet("", false, true, false, onClose) {
        LazyColumn(Modifier.fillMaxHeight(0.85f)) {
            if (listShown.value == true) {
                LazyListBuilder(2, 0, onRefresh, onFreeFeatures, onClose, showGuide, onSettings, tipsBackground, context).invoke(this)
            } else {
                MultiCaseLambda1(listShown, nsfwBypass).invoke(this)
            }
        }
    }
}
