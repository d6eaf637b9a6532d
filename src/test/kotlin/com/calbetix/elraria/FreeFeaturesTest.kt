package com.calbetix.elraria

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.PlanCatalog
import java.time.LocalDate
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The side menu's "Free Features Today" shows today's free features (from the looked-up weekday); "Try out" closes it for the tool. */
@RunWith(RobolectricTestRunner::class)
class FreeFeaturesTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun todaysFeaturesAreShown() {
        compose.startAndSignIn("free@example.com")
        compose.advance(20)
        compose.openPromptPage()
        compose.openSideMenu()
        compose.onNodeWithText("Free Features Today").performClick()
        compose.advance(2)
        compose.onNodeWithText("Log in daily to try features for free!").assertExists()
        val today = (PlanCatalog.dayFeatures[LocalDate.now().dayOfWeek.name.lowercase()] as List<*>).first()
        compose.onNodeWithText(PlanCatalog.features()[today]!!.first() + ": ", substring = true).assertExists()
        compose.onNodeWithText("Try out").performClick()
        compose.advance(2)
        compose.onNodeWithText("Log in daily to try features for free!").assertDoesNotExist()
    }
}
