package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After sign-in the loading screen loads the account and the models and hands over to the main screen's prompt page. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun signedInUserReachesThePromptPage() {
        compose.startAndSignIn("ann@example.com")
        compose.advance(20)
        compose.onNodeWithText("Prompt").performClick()
        compose.advance(2)
        compose.onNodeWithText("Describe the image you want").assertExists()
        compose.onNodeWithText("Generate").assertExists()
    }
}
