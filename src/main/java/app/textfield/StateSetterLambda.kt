/*
 * Acts as a one-argument callback that writes into a shared MutableState, with kind choosing how
 * the argument is read and stored. invoke dispatches on kind: strings go to onTextChanged, numbers
 * to onIntChanged and a Density to magnifierCenter. The remaining kinds cast the argument and
 * store it, or store a fixed value. The helpers branch on the same kind again, so the kind chosen
 * at construction decides both the route and the rule applied.
 */
package app.textfield

import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import app.selection.SelectionItem
import app.thumbnail.HashUtils
import app.ui2.ComposeUtils
import app.ui2.readSet

class StateSetterLambda(val state: MutableState<Any?>?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as SelectionItem
                // Stores the item's selected or unselected value, chosen by isSelected.
                state!!.value = if (item.isSelected) item.selected else item.unselected
                return Unit
            }
            1 -> {
                // Kind 1 is the only path that tolerates a missing state; all the others assert it
                // is non-null.
                val list = p1 as List<*>?
                if (state != null) {
                    state.value = list
                }
                return Unit
            }
            2 -> {
                // The Configuration is copied, so later changes to the argument do not reach the
                // stored value.
                val cloned = Configuration(p1 as Configuration)
                state!!.value = cloned
                return Unit
            }
            3 -> {
                onTextChanged(p1 as String)
                return Unit
            }
            4 -> {
                // The argument is only cast, so anything that is not a Color throws; the state is
                // then reset to false.
                p1 as Color
                state!!.value = false
                return Unit
            }
            5, 6, 9, 12, 13, 14, 15 -> {
                onIntChanged((p1 as Number).toInt())
                return Unit
            }
            7, 8 -> {
                return magnifierCenter(p1 as Density)
            }
            10 -> {
                val scope = p1 as DrawScope
                // Draws a circle in the color currently held by the state, using drawCircle's
                // defaults for every other argument.
                scope.drawCircle(color = state!!.value as Color)
                return Unit
            }
            11, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> {
                onTextChanged(p1 as String)
                return Unit
            }
            26 -> {
                state!!.value = p1 as Map<*, *>?
                return Unit
            }
            27 -> {
                state!!.value = p1 as Bitmap
                return Unit
            }
            28 -> {
                (p1 as Boolean)
                // The Boolean is only checked by the cast; the state becomes false whatever its
                // value.
                state!!.value = false
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 also goes to onTextChanged, which stores the text
                // without filtering.
                onTextChanged(p1 as String)
                return Unit
            }
        }
    }

    fun magnifierCenter(d: Density): Offset {
        return when (kind) {
            // Kind 7 centers on the stored offset, while kind 8 lowers y by 200: a stored offset
            // of (100, 300) reaches computeCenter as (100, 100).
            7 -> ComposeUtils.computeCenter(
                (state!!.value as Offset).x,
                (state.value as Offset).y
            )
            else -> ComposeUtils.computeCenter(
                (state!!.value as Offset).x,
                (state.value as Offset).y - 200
            )
        }
    }

    fun onIntChanged(i: Int) {
        when (kind) {
            // Kind 5 passes the number to HashUtils.update as a float with no clamping.
            5 -> HashUtils.update(i.toFloat(), state!!)
            6 -> state!!.value = false
            9 -> {
                // Clamp to the range 5..50
                val value = if (i > 50) 50.toFloat() else if (i < 5) 5.toFloat() else i.toFloat()
                // Example: 3 becomes 5.0, 72 becomes 50.0, and 20 stays 20.0.
                HashUtils.update(value, state!!)
            }
            else -> {
                // Toggle membership of i in the stored set
                if (readSet(state!!).contains(i)) {
                    state.value = (state.value as Set<Int>) - i
                } else {
                    state.value = (state.value as Set<Int>) + i
                }
            }
        }
    }

    fun onTextChanged(text: String) {
        when (kind) {
            // Kinds 3, 11, 16, 17, 24 and 25 ignore text that ends in a newline and keep the
            // previous value, while empty text clears the state to an empty string.
            3 -> {
                if (text.length > 0) {
                    if (text.last().toString() != "\n") {
                        state!!.value = text
                    }
                } else {
                    state!!.value = ""
                }
            }
            16 -> {
                if (text.length > 0) {
                    if (text.last().toString() != "\n") {
                        state!!.value = text
                    }
                } else {
                    state!!.value = ""
                }
            }
            11, 17, 24, 25 -> {
                if (text.length > 0) {
                    if (text.last().toString() != "\n") {
                        state!!.value = text
                    }
                } else {
                    state!!.value = ""
                }
            }
            // All remaining kinds store the text as given, including any trailing newline.
            18, 19, 20, 21, 22, 23 -> state!!.value = text
            else -> state!!.value = text
        }
    }
}
