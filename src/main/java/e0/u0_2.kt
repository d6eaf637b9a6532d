package e0

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState

/**
 * The upscale screen's "4x or 4K" option (an app lambda R8 placed in e0): the largest factor is
 * for subscribers of the weekly plan and above; below that it asks for the subscription.
 */
class u0_2(
    private val tier: Int,
    private val context: Context?,
    private val onAction: Function0<Any?>?,
    private val level: MutableIntState?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (tier >= 2) {
            level!!.intValue = 4
        } else {
            Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
            onAction?.invoke()
        }
        return Unit
    }
}
