/*
 * Click handler for an in-painting request. It sends at once when PlanCatalog lists chatId as
 * unlocked and the usage limit is not reached. Otherwise minTier must reach the option's
 * requiredTier. If it does not, onDenied runs, a toast is shown and nothing is sent. On the
 * allowed path it builds an InPaintingData from the bitmap, messages, density, the tier, count and
 * plan values, and the third selection element, then calls onSend with the draft.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.generation.AppStorage

internal class SendClickAction(
    private val chatId: Int,
    private val minTier: Int,
    private val onSend: (Int, InPaintingData, String) -> Unit,
    private val image: Bitmap,
    private val message: Density,
    private val onDenied: () -> Unit,
    private val context: Context,
    private val messages: MutableState<List<Any?>?>,
    private val tierState: MutableState<Float>,
    private val countState: MutableState<Float>,
    private val planState: FloatState,
    private val selectionState: MutableState<Triple<Any?, Any?, Any?>>,
    private val draftState: MutableState<Any?>,
) : () -> Unit {
    override operator fun invoke() {
        // unlockedFeaturesLive must already hold a value, or !! throws.
        if (!(app.generation.PlanCatalog.unlockedFeaturesLive.value!! as List<*>).contains(chatId)
            || !app.generation.PlanCatalog.isUnderLimit()) {
            val lookup = options.getValue(chatId)
            if (minTier < lookup.requiredTier) {
                onDenied()
                Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                return
            }
        }
        // toInt truncates, so a tier of 2.9f is sent as 2, while the plan value stays a Float.
        val payload = InPaintingData(image, messages.value, message, Triple(tierState.value.toInt(), countState.value.toInt(), planState.floatValue), selectionState.value.third)
        val selectedTab = draftState.value
        // Throws unless draftState holds a non-null String.
        onSend(chatId, payload, selectedTab as String)
    }
}
