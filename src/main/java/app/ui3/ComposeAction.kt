/*
 * Wraps two functions and a callback as a no-argument action. Every kind value takes the same path
 * and passes all three to Coroutines.launchPair.
 */
package app.ui3

import app.callbacks.ActionCallback
import app.threadcontext.Coroutines
import kotlin.jvm.functions.Function0

class ComposeAction(val target: Function0<Unit>, val comp: Function0<Unit>, val callback: ActionCallback, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        Coroutines.launchPair(target, comp, callback)
    }
}
