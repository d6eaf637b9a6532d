/*
 * Bundles several zero-argument UI actions into one Function0: kind chooses the action, and flag
 * either gates it or picks its argument.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import app.support.BackPressCallback
import app.ui3.ImageAction

class ActionLambda : Function0<Unit> {
    @JvmField val kind: Int
    @JvmField val flag: Boolean
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * Secondary constructor that fixes kind to 0 for a back-press handler.
     */
    constructor(handler: BackPressCallback, flag: Boolean) {
        this.kind = 0
        this.target = handler
        this.flag = flag
    }

    override fun invoke() {
        when(kind) {
            0 -> {
                val w = target as BackPressCallback
                // The flag is stored before enabledCallback runs, so the callback sees the updated value.
                w.enabled = flag
                val c2 = w.enabledCallback
                if (c2 != null) {
                    c2.invoke()
                    return
                }
                return
            }
            1 -> {
                // Kind 1 runs target only when flag is true.
                if(flag) (target as Function0<Unit>).invoke()
                return


            }
            2 -> {
                // Kind 2 can only set the state to true, never back to false.
                if(!flag) (target as MutableState<Boolean>).value = true
                return
            }
            3 -> {
                // Kind 3 always fires, passing PERMISSION_L when flag is true and PERMISSION_M
                // otherwise.
                if(flag) {
                    (target as Function2<ImageAction, Int?,  Unit>).invoke(ImageAction.PERMISSION_L, null)
                } else {
                    (target as Function2<ImageAction, Int?,  Unit>).invoke(ImageAction.PERMISSION_M, null)
                }
            }
            else -> {
                // Every other kind calls target with 1, and only when flag is false.
                if(flag.not()) {
                    (target as Function1<Int, Unit>).invoke(1)
                }
            }
        }
    }
}
