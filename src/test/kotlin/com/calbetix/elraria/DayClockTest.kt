/*
 * Signs in without fixing the server clock and waits until two live values in the plan catalog
 * settle. unlockedFeaturesLive must match the dayFeatures entry for today's weekday, and
 * favoritesLive the entry for the following day. The expected weekday comes from the JVM's
 * LocalDate.now(), and DayOfWeek.plus(1) wraps, so on a Sunday favoritesLive is expected to hold
 * Monday's features.
 */
package com.calbetix.elraria

import app.generation.PlanCatalog
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** At sign-in the IP and time-zone look-ups give the user's weekday, whose free features the app then offers. */
@RunWith(RobolectricTestRunner::class)
class DayClockTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun todaysFreeFeaturesFollowTheLookedUpWeekday() {
        compose.startAndSignIn("dan@example.com")
        val today = LocalDate.now().dayOfWeek
        // The wait ends only when both values match at the same time, giving the look-ups up to 30
        // of advanceUntil's units to finish.
        compose.advanceUntil(30) { PlanCatalog.unlockedFeaturesLive.value == PlanCatalog.dayFeatures[today.name.lowercase()] && PlanCatalog.favoritesLive.value == PlanCatalog.dayFeatures[today.plus(1).name.lowercase()] }
        assertEquals(PlanCatalog.dayFeatures[today.name.lowercase()], PlanCatalog.unlockedFeaturesLive.value)
        assertEquals(PlanCatalog.dayFeatures[today.plus(1).name.lowercase()], PlanCatalog.favoritesLive.value)
    }
}
