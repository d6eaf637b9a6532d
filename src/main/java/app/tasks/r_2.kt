package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The gallery's "Device Images" tab (kind 20): slides the tab indicator under the device tab
 * (125 dp, half the 250 dp row), and once the 300 ms slide is over opens the device images and
 * closes the gallery.
 */
class r_2(
    private val onShowDeviceImages: () -> Any?,
    private val onCancel: () -> Any?,
    private val tabOffset: State<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (tabOffset as MutableState<Any?>).value = Dp(125f)
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            onShowDeviceImages()
            onCancel()
        }
    }
}
