/*
 * Wraps three different click handlers in one Function0. The constructor used sets the mode and
 * stores its arguments in shared untyped fields, which perform casts back per mode. Mode 0 checks
 * that a style was chosen before passing the position on. Mode 1 routes a LoraModelData's modelID
 * by whether the map already holds it. Mode 2 wraps its arguments in a ClickActionRunner for the
 * callback.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ui4.ClickActionRunner
import app.ui4.LoraModelData

class StyleSelectAction : Function0<Unit> {

    private var mode: Int = 0
    private var value: Any? = null
    private var context: Any? = null
    private var callback: Any? = null
    private var state: Any? = null
    private var position: Int = 0

    constructor(
        value: String?,
        context: Context,
        callback: Function1<*, *>,
        position: Int,
        state: MutableState<*>
    ) {
        mode = 0
        this.value = value
        this.context = context
        this.callback = callback
        this.position = position
        this.state = state
    }

    constructor(
        value: Map<String, *>,
        context: LoraModelData,
        callback: Function1<*, *>,
        state: Function2<*, *, *>,
        position: Int
    ) {
        mode = 1
        this.value = value
        this.context = context
        this.callback = callback
        this.state = state
        this.position = position
    }

    constructor(
        callback: Function1<*, *>,
        value: Function0<*>,
        context: Function1<*, *>,
        position: Int,
        state: MutableState<*>
    ) {
        mode = 2
        this.callback = callback
        this.value = value
        this.context = context
        this.position = position
        this.state = state
    }

    override fun invoke() {
        perform()
    }

    private fun perform() {
        when (mode) {
            0 -> {
                val style = value
                val ctx = context as Context
                val stateRef = state as MutableState<Any?>
                // A null style sets the state to true and shows a toast instead of calling the
                // callback; the position is passed on only when a style is present.
                if (style == null) {
                    stateRef.value = true
                    Toast.makeText(ctx, "Select a style", Toast.LENGTH_SHORT).show()
                } else {
                    val orig = callback as Function1<Any?, Unit>
                    orig(position)
                }
            }

            1 -> {
                val icon = context
                val styleMap = value as Map<String, *>
                val loraModel = icon as LoraModelData
                val key = loraModel.modelID
                val stateFn = state as Function2<Any?, Any?, Unit>
                // A key already in the map goes to the callback alone; a new key goes to the
                // two-argument function together with the position.
                if (styleMap.containsKey(key)) {
                    val orig = callback as Function1<Any?, Unit>
                    orig(key)
                } else {
                    stateFn.invoke(key, position)
                }
            }

            else -> {
                // The third constructor's arguments, together with the position, are put into a
                // new ClickActionRunner, which is then passed to the callback.
                val ctxArg = value as Function0<Unit>
                val styleImage = context as Function1<Any?, Unit>
                val labelText = state as MutableState<Any?>
                val orig = callback as Function1<Any?, Unit>
                orig(ClickActionRunner(ctxArg, styleImage, position, labelText))
            }
        }
    }
}
