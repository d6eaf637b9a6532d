/*
 * When enabled, it clears selectedState and reports applyPercent(limit, percent) through onResult,
 * reading the percentage from countState. When disabled, it shows a toast only once
 * imageCountState has reached 2500.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.generation.AppStorage
import app.threadcontext.Coroutines
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ImageSelectAction(val enabled: Boolean, val onResult: Function1<Int, Unit>, val limit: Int, val context: Context, val selectedState: MutableState<Boolean>, val countState: MutableIntState, val imageCountState: MutableIntState) : Function0<Unit> {

    override fun invoke() {
        if (enabled) {
            selectedState.value = false
            val percent = Coroutines.readIntState(countState)
            onResult.invoke(AppStorage.applyPercent(limit, percent))
        } else {
            // Resetting the counter to 0 means the toast appears again only after the count climbs
            // back to 2500.
            if (Coroutines.readIntValue(imageCountState) >= 2500) {
                imageCountState.intValue = 0
                Toast.makeText(context, "Select an image first", Toast.LENGTH_LONG).show()
            }
        }
    }
}
