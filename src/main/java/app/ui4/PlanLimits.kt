package app.ui4

/** Daily image limit of plan in the config's subscription records, or null if it has none. */
fun getPriceFor(plan: String?, subscriptions: Map<*, *>): Int? = SubscriptionPlansKt.getPriceFor(plan, subscriptions)
