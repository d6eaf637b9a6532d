package app.generation

import androidx.lifecycle.g0_2
import app.compose.local.applySideEffects
import java.time.DayOfWeek

/**
 * The weekday callback of the time-zone look-up (HistorySyncJob): the day's name in the user's
 * time zone ("MONDAY") picks the free features of yesterday, today and tomorrow from
 * PlanCatalog.dayFeatures; the account's side effects then apply them (a 24x day raises the daily
 * free generations, and with perks off all three lists are emptied).
 */
object WeekdayFeatures : (String) -> Unit {
    override fun invoke(weekday: String) {
        val today = DayOfWeek.valueOf(weekday)
        PlanCatalog.historyLive = g0_2(featuresOf(today.minus(1)))
        PlanCatalog.unlockedFeaturesLive = g0_2(featuresOf(today))
        PlanCatalog.favoritesLive = g0_2(featuresOf(today.plus(1)))
        applySideEffects()
    }

    private fun featuresOf(day: DayOfWeek): Any? = PlanCatalog.dayFeatures[day.name.lowercase()]
}
