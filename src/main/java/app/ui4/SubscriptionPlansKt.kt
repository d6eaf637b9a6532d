package app.ui4

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.RawSubscription
import app.plans.PlanFeature
import app.ui3.DeferredAction
import theme.Palette

/**
 * Subscription plans: built from the config's "subscriptions_with_flux_gen" records (RawSubscription,
 * held by AccountViewModel.dataMap) and the store prices BillingManager collects (product id to
 * formatted price).
 */
object SubscriptionPlansKt {
    private val features = listOf(
        PlanFeature("Access to all models including custom models", 2, false),
        PlanFeature("Free 4k upscaling", 2, false),
        // Shown as "Up to N images a day" from the plan's limits.
        PlanFeature("Daily images", 2, false),
        PlanFeature("Photo Maker, Inpainting and OutPainting", 3, false),
        // Shown as the plan's daily Flux Dev count at perks level 3 and above.
        PlanFeature("Flux Dev", 5, true),
    )

    /** The sheet's feature rows; index 2 is the daily image count, index 4 the Flux Dev row. */
    @JvmStatic
    fun features(): List<PlanFeature> = features

    /** One plan per subscription record, keyed by id in config order, priced from prices. */
    @JvmStatic
    fun buildPlans(subscriptions: List<*>, prices: Map<*, *>): LinkedHashMap<String, PurchaseInfo> {
        val plans = LinkedHashMap<String, PurchaseInfo>()
        for (record in subscriptions) {
            val subscription = record as RawSubscription
            plans[subscription.id] = PurchaseInfo(
                subscription.id,
                prices[subscription.id] as String?,
                subscription.perksLevel,
                subscription.isMostPopular
            )
        }
        return plans
    }

    /** Plans without store prices (the purchase job only needs their ids). */
    @JvmStatic
    fun buildPlans(subscriptions: List<*>, noPrices: List<*>): LinkedHashMap<String, PurchaseInfo> =
        buildPlans(subscriptions, emptyMap<String, String>())

    /** Daily image limit of plan in the subscription records, or null if it has none. */
    @JvmStatic
    fun getPriceFor(plan: String?, subscriptions: Map<*, *>): Int? =
        (subscriptions[plan] as RawSubscription?)?.generationLimit

    /** A paid plan's card: id and price, bordered when selected, tapping selects it. */
    @Composable
    @JvmStatic
    fun PlanCard(plan: PurchaseInfo, isCurrent: Boolean, selectedPlan: String?, onSelect: (String?) -> Unit) {
        val select = remember(onSelect, plan) { DeferredAction(7, onSelect, plan) }
        val shape = RoundedCornerShape(90.dp)
        val primary = Color(Palette.primary().toULong())
        Box(
            Modifier.fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 15.dp)
                .clip(shape)
                .border(if (plan.productId == selectedPlan) 5.dp else 1.dp, primary, shape)
                .clickable { select() }
        ) {
            Column(Modifier.fillMaxHeight().padding(start = 20.dp), verticalArrangement = Arrangement.Center) {
                val title = plan.productId.replaceFirstChar { it.uppercase() }
                Text(
                    if (plan.price != null) "$title | ${plan.price}" else title,
                    color = Color(Palette.onSurface().toULong()),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            val badge = if (isCurrent) "Current Plan" else if (plan.isMostPopular) "Most Popular" else null
            if (badge != null) {
                Text(
                    badge,
                    Modifier.align(Alignment.TopEnd).padding(end = 10.dp, top = 5.dp),
                    color = Color(Palette.highlight().toULong()),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    /** PlanCard called with an explicit composer, as the hand-lowered sheet does. */
    @JvmStatic
    @JvmName("PlanCardWithComposer")
    fun PlanCard(
        plan: PurchaseInfo,
        isCurrent: Boolean,
        selectedPlan: String?,
        onSelect: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val card: @Composable () -> Unit = { PlanCard(plan, isCurrent, selectedPlan) { onSelect(it) } }
        @Suppress("UNCHECKED_CAST")
        (card as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The subscription screen as ImageGenerationScreen calls it (plan records, compact when opened from
 * the home chooser, the plan picked, store prices, the current plan, the free daily limit, restore,
 * close, purchase, select): a full-screen dialog hosting SubscriptionScreen's sheet variant. On
 * opening it restores purchases; while the store prices are still missing, the overlay shows
 * "Fetching purchases...". Its close action and a dismiss close the screen. ComposableDelegate is
 * its restart lambda.
 */
fun SubscriptionScreen(
    limits: Map<String, *>,
    compact: Boolean,
    selectedPlan: String,
    products: Map<String, *>,
    currentPlan: String,
    freeDailyImages: Int,
    onRestore: () -> Unit,
    onClose: () -> Unit,
    onPurchase: () -> Unit,
    onSelect: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1540245316)
    val screen: @Composable () -> Unit = {
        val scrollState = androidx.compose.foundation.rememberScrollState()
        val open = remember { androidx.compose.runtime.mutableStateOf<Any?>(true) }
        val processing = remember { androidx.compose.runtime.mutableStateOf<Any?>(products.isEmpty()) }
        androidx.compose.runtime.LaunchedEffect(Unit) { onRestore() }
        androidx.compose.runtime.LaunchedEffect(open.value) { if (open.value == false) onClose() }
        // Store prices come in after the restore; the overlay then goes.
        androidx.compose.runtime.LaunchedEffect(products.isEmpty()) { if (products.isNotEmpty()) processing.value = false }
        androidx.compose.ui.window.Dialog(onClose, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
            androidx.compose.material3.Surface(Modifier.fillMaxSize(), color = Color(ui.theme.ThemeColors.black.toULong())) {
                app.subscription.SubscriptionScreen(
                    products, selectedPlan, scrollState, limits, compact, open, currentPlan,
                    { plan: Any? -> onSelect(plan as String) }, 0, { onPurchase() }, processing, freeDailyImages,
                ).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    composer.endRestartGroup()?.updateScope(
        ComposableDelegate(limits as Map<String, String>, compact, selectedPlan, products as Map<String, String>, currentPlan, freeDailyImages, onRestore, onClose, onPurchase, onSelect, changed)
    )
}
