/*
 * A click action that runs an edit option only if minLevel meets the option's required tier.
 * Otherwise it shows a toast naming the needed subscription and calls onDenied. The option is
 * looked up by itemId in options through a0.o0_2.f. On success, onApply receives the item id and a
 * value from priceSource, and unlocked is set true only after onApply returns.
 */
package app.ui2

import android.widget.Toast
import app.generation.PlanCatalog
import o0.*

class SubscriptionGate(
    val minLevel: Int,
    val itemId: Int,
    val onApply: (Int, Float) -> Unit,
    val context: android.content.Context,
    val onDenied: () -> Unit,
    val priceSource: o0.f1_2,
    val unlocked: o0.i1_2<Boolean>,
    val kind: Int
) : () -> Unit {

    private fun check() {
        when (kind) {
            // Kind 0 divides the priceSource value by 100, while other kinds pass it unscaled. For
            // example, 250 becomes 2.5 here but 250.0 below.
            0 -> {
                val opt = a0.o0_2.f(itemId, options) as EditOption
                if (minLevel >= opt.requiredTier) {
                    onApply(itemId, (priceSource as o0.x2_2).e() / 100f)
                    unlocked.value = true
                } else {
                    // Tier 2 names the weekly plan, and every other unmet tier falls back to the
                    // monthly message.
                    if (opt.requiredTier == 2) {
                        Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, "This feature requires at least a monthly subscription", Toast.LENGTH_LONG).show()
                    }
                    onDenied()
                }
            }
            else -> {
                // Upscale (3) among today's free features unlocks every item, whatever its tier.
                val love = PlanCatalog.unlockedFeaturesLive.d() as List<*>
                if (love.contains(3) || minLevel >= (a0.o0_2.f(itemId, options) as EditOption).requiredTier) {
                    onApply(itemId, (priceSource as o0.x2_2).e().toFloat())
                    unlocked.value = true
                } else {
                    val opt = a0.o0_2.f(itemId, options) as EditOption
                    if (opt.requiredTier == 2) {
                        Toast.makeText(context, "This feature requires at least a weekly subscription", Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, "This feature requires at least a monthly subscription", Toast.LENGTH_LONG).show()
                    }
                    onDenied()
                }
            }
        }
    }

    override fun invoke() {
        check()
    }
}
