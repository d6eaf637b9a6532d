/*
 * Runs on mainThreadComposeRule, so a generation's result lands while the prompt history sheet is
 * open, as it would on a device. The test starts a generation with the sheet up and waits for the
 * picture. It then picks the prompt from the sheet, closes the sheet and returns to the prompt
 * page, where the field must hold text.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A generation that finishes while the prompt history is open switches to the Gallery under it; a prompt chosen there still goes into the prompt field. */
@RunWith(RobolectricTestRunner::class)
class PromptHistoryRaceTest {
    /**
     * Coroutines here wait for the test thread, which keeps the sheet open while the result
     * arrives.
     */
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun promptChosenAfterTheSwitchToTheGallery() {
        val activity = compose.startAndSignIn("race@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.onNodeWithText("Enter a prompt...").performTextInput("a blue whale")
        compose.advance(1)
        // The first tap brings up the policies; Accept below lets a later tap generate.
        compose.generateButton().performClick()
        compose.advance(1)
        compose.onNodeWithText("Accept").performClick()
        compose.advance(1)
        compose.onNodeWithText("Prompt history").performClick()
        compose.advance(1)
        // The button's click action is invoked directly, not as a touch, while the history sheet
        // is open.
        compose.generateButton().performSemanticsAction(SemanticsActions.OnClick)
        compose.advanceUntil(30) { compose.pictureShown(activity, "a blue whale") }
        // Of the nodes showing the prompt, the last one is taken as the entry in the history
        // sheet.
        compose.onAllNodesWithText("a blue whale").onLast().performClick()
        compose.advance(1)
        activity.onBackPressedDispatcher.onBackPressed()
        compose.advance(2)
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        // The placeholder is gone only when the field holds the chosen prompt.
        compose.onNodeWithText("Enter a prompt...").assertDoesNotExist()
    }
}
