/*
 * Opens "Free Features Today" from the prompt page's side menu with the server time fixed. It
 * checks the page's heading and the label of PlanCatalog.features() entry 3. It then taps "Try
 * out" and checks that the page closed and the tool's sheet, showing "3x", is open.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.PlanCatalog
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The side menu's "Free Features Today" shows today's free features (from the looked-up weekday, a Thursday: Upscale); "Try out" opens the tool's sheet. */
@RunWith(RobolectricTestRunner::class)
class FreeFeaturesTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun todaysFeaturesAreShown() {
        // A fixed server time makes the weekday look-up return the same day on every run, so the
        // expected feature does not depend on when the test runs.
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        compose.startAndSignIn("free@example.com")
        compose.advanceToTodaysFeatures()
        compose.openPromptPage()
        compose.openSideMenu()
        compose.onNodeWithText("Free Features Today").performClick()
        compose.advance(2)
        compose.onNodeWithText("Log in daily to try features for free!").assertExists()
        // Entry 3 of features() is taken as today's; its first element followed by ": " is the
        // row's label, matched as a substring because the row holds more text.
        compose.onNodeWithText(PlanCatalog.features()[3]!!.first() + ": ", substring = true).assertExists()
        compose.onNodeWithText("Try out").performClick()
        compose.advance(2)
        compose.onNodeWithText("Log in daily to try features for free!").assertDoesNotExist()
        // The free-features heading has gone and "3x" is present, which shows that "Try out"
        // replaced the menu page with the tool's sheet.
        compose.onNodeWithText("3x").assertExists()
    }
}
