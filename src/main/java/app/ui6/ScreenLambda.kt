/*
 * Bundles five unrelated callbacks into one function object picked by kind, and casts its six Any?
 * fields to different types per kind. Kind 0 places children during layout, and kind 1 maps a
 * chosen option number to screen state. Kinds 2 and 3 pass a String to onAction, which handles
 * popup actions or checks a password and signs in as a guest. The last kind adds a lazy list item.
 * The field names do not describe their contents, so each branch's casts show what it expects.
 */
package app.ui6

import android.content.Context
import android.widget.Toast

import com.calbetix.elraria.R

import account.AccountViewModel
import app.account.AccountViewModel as AccountService
import app.generation.GenerationSnapshot
import models.StyleOption
import app.ui3.PromptDetailLambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

// Kind 0 places aligned children, kind 1 opens the screen for a selected
// option, kind 2 routes popup actions, kind 3 checks the password, kind 4 adds
// the row item.
class ScreenLambda(
    val count: Any?,
    val offset: Any?,
    val maxLen: Any?,
    val target: Any?,
    val render: Any?,
    val application: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val placementScope = scope as Placeable.PlacementScope
                val placeables = count as Array<Placeable?>
                val measurables = offset as List<*>
                val measureScope = maxLen as MeasureScope
                // The sizes are read from the Ref.IntRef objects when the callback runs, so values
                // written to the refs after construction are used.
                val boxWidth = target as Ref.IntRef
                val boxHeight = render as Ref.IntRef
                val policy = application as AlignmentEntry
                var index = 0
                for (placeable in placeables) {
                    // Each placeable is paired with the measurable at the same index, so the list
                    // must be at least as long as the array; a null placeable fails the cast.
                    SelectionDefaults.newArray(
                        placementScope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                    index++
                }
            }
            1 -> {
                // Each handled number stores itself in the count state and sets one flag: 2 sets
                // offset, 3 render, 5 maxLen, 8 target and 11 application. Any other number
                // changes nothing.
                when ((scope as Number).toInt()) {
                    2 -> {
                        (count as MutableIntState).intValue = 2
                        (offset as MutableState<Boolean>).value = true
                    }
                    3 -> {
                        (count as MutableIntState).intValue = 3
                        (render as MutableState<Boolean>).value = true
                    }
                    5 -> {
                        (count as MutableIntState).intValue = 5
                        (maxLen as MutableState<Boolean>).value = true
                    }
                    8 -> {
                        (count as MutableIntState).intValue = 8
                        (target as MutableState<Boolean>).value = true
                    }
                    11 -> {
                        (count as MutableIntState).intValue = 11
                        (application as MutableState<Boolean>).value = true
                    }
                }
            }
            // Kind 2 requires a non-null String, while kind 3 accepts null, which never equals the
            // password and so counts as a failed attempt.
            2 -> onAction(scope as String)
            3 -> onAction(scope as String?)
            else -> {
                val lazyListScope = scope as LazyListScope
                // The content lambda is built on each invoke and captured by the single item, so
                // the item renders the snapshot and maps given at construction.
                val content = PromptDetailLambda(
                    count as GenerationSnapshot,
                    offset as Pair<Float, Float>?,
                    maxLen as (Int, GenerationSnapshot) -> Unit,
                    target as MutableState<Map<String, StyleOption>>,
                    render as Map<String, app.ui4.ModelData>,
                    application as Map<String, app.ui4.LoraModelData>
                )
                lazyListScope.item { content(this, currentComposer, 0) }
            }
        }
    }

    // Kind 2 handles an options popup action, kind 3 a submitted password.
    fun onAction(action: String?) {
        // Each branch reads the same fields differently: in kind 2 target is the mode state and
        // count a callback, and in kind 3 count is the expected password.
        when (kind) {
            2 -> {
                when (action) {
                    "text_edit" -> (target as MutableIntState).intValue = 1
                    "custom_style" -> (target as MutableIntState).intValue = 0
                    "preset_style" -> {
                        // preset_style sets two flags and mode 8, but unlike the three actions
                        // checked below it neither runs the callback nor clears application.
                        val on = true
                        (offset as MutableState<Boolean>).value = on
                        (maxLen as MutableState<Boolean>).value = on
                        (target as MutableIntState).intValue = 8
                    }
                    "more_options" -> {
                        (render as MutableState<Boolean>).value = true
                        (application as MutableState<Boolean>).value = false
                    }
                    "text_generation" -> (target as MutableIntState).intValue = -1
                }
                // This runs after the when, so text_edit, custom_style and text_generation first
                // set their mode, then invoke the count callback and clear application.
                if (listOf("custom_style", "text_edit", "text_generation").contains(action)) {
                    (count as () -> Any?).invoke()
                    (application as MutableState<Boolean>).value = false
                }
            }
            else -> {
                if ((count as String) == action) {
                    val accountViewModel = offset as AccountViewModel
                    val signedIn = true
                    // A new LiveData holding true replaces the field rather than updating the
                    // existing instance's value.
                    accountViewModel.authenticated = MutableLiveData(signedIn)
                    val context = maxLen as Context
                    val guestUsername = context.resources.getString(R.string.guest_username)
                    // Registration only proceeds if the resource string contains both @ and a dot;
                    // it then passes that string and "Guest" to registerAccount and resets counter
                    // to startCount.
                    if (guestUsername.contains("@") && guestUsername.contains(".")) {
                        (target as AccountService).registerAccount(context, guestUsername, "Guest")
                        accountViewModel.counter = MutableLiveData(accountViewModel.startCount)
                        (render as MutableState<Boolean>).value = signedIn
                    } else {
                        // An invalid guest username crashes the app on purpose.
                        val crash = 0 / 0
                    }
                } else {
                    val attempts = application as MutableIntState
                    // The counter is a state owned by the caller, so it persists across calls; the
                    // first wrong entry only increments it.
                    attempts.intValue = attempts.intValue + 1
                    // From the second wrong entry on, a toast is shown and the division by zero
                    // throws ArithmeticException.
                    if (attempts.intValue >= 2) {
                        Toast.makeText(maxLen as Context, "Invalid password. Crashing...", Toast.LENGTH_LONG).show()
                        val crash = 0 / 0
                    }
                }
            }
        }
    }
}
