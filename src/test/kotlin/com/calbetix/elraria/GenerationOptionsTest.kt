package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** The options panel's choices go out with the task: an advanced seed and a negative word, with the model id in the task's form. */
@RunWith(RobolectricTestRunner::class)
class GenerationOptionsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun chosenOptionsReachTheTask() {
        compose.startAndSignIn("bob@example.com")
        compose.advance(20)
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithText("Enter a prompt...").performTextInput("a lighthouse at dusk")
        compose.onNodeWithText("+ Show advanced options").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("Random").performTextInput("12345")
        compose.onNodeWithText("Add a word").performTextInput("blurry")
        compose.onNodeWithContentDescription("add word").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advance(30)
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals(12345L, task.getLong("seed"))
        assertTrue(task.getString("negativePrompt"), task.getString("negativePrompt").endsWith("blurry"))
        assertEquals("runware:100@1", task.getString("model"))
        // The LoRA list is the first commit's sheet; this base model has none yet.
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(1)
        compose.onNodeWithText("LORA MODELS").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("No Lora models for this base model").assertExists()
    }
}
