/*
 * Generates once from a prompt, then reopens the prompt page and checks that the field is empty.
 * It checks that the history sheet shows a saved date, and that the chosen entry fills the field
 * once the sheet is closed with back.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A generated prompt is kept in the prompt history with the date it was saved on; choosing it there and closing the sheet puts it back in the (cleared) prompt field. */
@RunWith(RobolectricTestRunner::class)
class PromptHistoryTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pastPromptIsReused() {
        val activity = compose.startAndSignIn("hist@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a blue whale")
        compose.advanceUntil(30) { compose.pictureShown(activity, "a blue whale") }
        // The notification prompt shown after a finished generation is declined, so later taps
        // reach the screen.
        compose.declineNotifications()
        // The first Generate node is the header's tab.
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        // The placeholder shows, so the field starts empty.
        compose.onNodeWithText("Enter a prompt...").assertExists()
        compose.onNodeWithText("Prompt history").performClick()
        compose.advance(2)
        compose.onNodeWithText("Saved on: ", substring = true).assertExists()
        compose.onNodeWithText("a blue whale").performClick()
        compose.advance(1)
        // Back closes the history sheet.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.advance(2)
        compose.onNodeWithText("Enter a prompt...").assertDoesNotExist()
        compose.onNodeWithText("a blue whale").assertExists()
    }
}
