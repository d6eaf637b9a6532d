/*
 * Picks 3 on the prompt page's SAMPLES for two users. The subscriber test runs with the
 * MonthlySubscriberBilling shadow and generates once. The server must see numberResults 3, and
 * three pictures must be saved. The free user sees an upgrade message instead.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The prompt page's SAMPLES: a subscriber's 3 goes out as numberResults and three pictures are saved; a free user's tap asks for a plan. */
@RunWith(RobolectricTestRunner::class)
class SamplesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    /**
     * The shadow is set on this test alone; the free user's test runs without it.
     */
    @Test
    @Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
    fun subscriberGetsThreePictures() {
        val activity = compose.startAtTheChooser("trio@example.com")
        pickThree()
        compose.onNodeWithText("Enter a prompt...").performTextInput("three owls on a branch")
        compose.advance(1)
        compose.generateButton().performSemanticsAction(SemanticsActions.OnClick)
        // Waits at most 30 seconds for three pictures; the assertion below fails if they never
        // arrived.
        compose.advanceUntil(30) { picturesSaved(activity, 3) }
        // single fails unless exactly one imageInference task was sent for all three pictures.
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals(3, task.getInt("numberResults"))
        assertTrue(picturesSaved(activity, 3))
    }

    @Test
    fun freeUserIsAskedForAPlan() {
        compose.startAtTheChooser("solo@example.com")
        pickThree()
        // After the free user's tap on 3, this message is on screen.
        compose.onNodeWithText("Upgrade to a plan to use this.").assertExists()
    }

    private fun pickThree() {
        compose.openPromptPage()
        // The 3 option is clicked through its semantics action.
        compose.onNodeWithText("3").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
    }
}
