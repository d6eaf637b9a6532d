/*
 * When subscribed, passes value to onResult. Otherwise it passes null and shows a short toast.
 */
package app.ui4

import android.content.Context
import android.widget.Toast

class SubscriptionToastAction(
    private val subscribed: Boolean,
    private val onResult: (Any?) -> Unit,
    private val value: Int,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (subscribed) {
            onResult(value)
        } else {
            onResult(null)
            Toast.makeText(context, "Subscription required", Toast.LENGTH_SHORT).show()
        }
    }
}
