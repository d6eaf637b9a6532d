package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.generation.AppStorage

/**
 * The "Never show this screen automatically" switch of the free-features screen, kept like the
 * home screen's: the flag flips, and its file is written while it is on and deleted when off.
 * The dialog stays as it is.
 */
class NeverShowToggle(
    private val context: Context,
    private val neverShow: MutableState<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        neverShow.value = !neverShow.value
        if (neverShow.value) {
            AppStorage.writeText(AppStorage.getFeaturedEditsFlagFile(context), "redundant")
        } else {
            AppStorage.getFeaturedEditsFlagFile(context).delete()
        }
    }
}
