/*
 * Holds up to three untyped arguments plus a Boolean and a kind code, and render() casts them back
 * to the parameter types of one of three composables chosen by kind. The casts only succeed when
 * each argument sits in the slot that kind expects, so callers must build the wrapper in the right
 * order.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import app.account.AccountViewModel
import androidx.navigation.NavController
import app.ui4.PromptParts
import app.ui4.PurchaseInfo

internal class ComposableWrapper(
    private val arg0: Any?,
    private val arg1: Any?,
    private val flag: Boolean,
    private val arg2: Any?,
    private val changed: Int,
    private val kind: Int
) {
    /**
     * This plan-card form puts purchaseInfo in arg0, planTitle in arg1, selected in flag and
     * onSelect in arg2. It fixes kind at 2, which render() sends to the else branch.
     */
    constructor(
        purchaseInfo: PurchaseInfo,
        selected: Boolean,
        planTitle: String,
        onSelect: (String?) -> Unit,
        changed: Int
    ) : this(purchaseInfo, planTitle, selected, onSelect, changed, 2)

    // kind selects which screen is recomposed with the stored arguments.
    @Composable
    fun render() {
        when (kind) {
            0 -> app.ui2.ComposeUtils.splashScreen(
                arg0 as Context,
                arg1 as NavController,
                flag,
                arg2 as AccountViewModel
            )

            1 -> app.ui2.ComposeUtils.PromptPanel(
                arg0 as String,
                arg1 as PromptParts,
                flag,
                arg2 as (String) -> Unit
            )

            else -> app.ui4.SubscriptionPlansKt.PlanCard(
                arg0 as PurchaseInfo,
                flag,
                arg1 as String,
                arg2 as (String?) -> Unit
            )
        }
    }
}
