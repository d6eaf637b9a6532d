package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The options panel's choices go out with the task: an advanced seed, a negative word and the denoising steps slider, with the model id in the task's form. */
@RunWith(RobolectricTestRunner::class)
class GenerationOptionsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun chosenOptionsReachTheTask() {
        val activity = compose.startAndSignIn("bob@example.com")
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithText("Enter a prompt...").performTextInput("a lighthouse at dusk")
        compose.onNodeWithText("+ Show advanced options").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("Random seed...").performTextInput("12345")
        compose.onNodeWithText("Add a word").performTextInput("blurry")
        compose.advance(1)
        // The field's newline adds its word (the first commit's DispatchingLambda kind 23).
        compose.onNodeWithText("blurry").performTextInput("\n")
        compose.advance(1)
        // The denoising steps slider is the first commit's LabeledSliderContent (range 1 to 50).
        compose.onNode(SemanticsMatcher("steps slider") { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 1f..50f })
            .performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advanceUntil(30) { server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" } && compose.pictureShown(activity, "a lighthouse at dusk") }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals(12345L, task.getLong("seed"))
        assertTrue(task.getString("negativePrompt"), task.getString("negativePrompt").endsWith("blurry"))
        assertEquals("runware:100@1", task.getString("model"))
        assertEquals(30, task.getInt("steps"))
        // The LoRA list is the first commit's sheet; this base model has none yet.
        compose.declineNotifications()
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(1)
        compose.onNodeWithText("LORA MODELS").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("No Lora models for this base model").assertExists()
    }
}
