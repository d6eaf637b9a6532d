package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.ComposeTestRule
import app.generation.AppStorage
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The LoRA sheet's "Add custom model" opens the first commit's model editor; "Save model" stores the entry in customLoraModels and the sheet lists it; its confirmed delete removes it.
 * A free user may use it only on the day whose free feature gives all models (Friday), and the picture's preview names it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomModelTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun customLoraModelIsSavedListedAndDeleted() {
        val activity = compose.addInkLines("carol@example.com")
        val file = AppStorage.getCustomLoraModelsFile(activity)
        assertTrue(file.readText(), file.readText().startsWith("civitai+1234@5678-Ink Lines:"))
        compose.onNodeWithText("Ink Lines").performTouchInput { longClick() }
        compose.advance(1)
        compose.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("DELETE?").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        assertEquals("Lora model deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(file.readText().contains("civitai+1234@5678"))
    }

    @Test
    fun onAFridayAPictureMadeWithANewLoraShowsItInThePreview() {
        // Friday's free feature 201 gives all models.
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-18T10:00")
        compose.addInkLines("erin@example.com")
        generateWithInkLines("an inked heron")
        compose.advanceUntil(30) { compose.onAllNodesWithContentDescription("an inked heron").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("an inked heron").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("LORA MODEL:").assertExists()
        compose.onNodeWithText("Ink Lines").assertExists()
    }

    @Test
    fun freeUserCantUseANewLoraOnAThursday() {
        // On Thursday 201 is only tomorrow's free feature.
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        compose.addInkLines("fay@example.com")
        generateWithInkLines("an inked heron")
        compose.advance(5)
        assertEquals("Selected model requires a subscription", ShadowToast.getTextOfLatestToast())
        assertTrue(server.LocalApiServer.receivedTasks().none { it.optString("taskType") == "imageInference" })
    }

    /** On the LoRA sheet: picks Ink Lines, closes the sheet (a tap on the dimmed area above it) and generates prompt. */
    private fun generateWithInkLines(prompt: String) {
        compose.onNodeWithText("Ink Lines").performClick()
        compose.advance(1)
        compose.onRoot().performTouchInput { click(Offset(centerX, 20f)) }
        compose.advance(1)
        compose.onNodeWithText("Enter a prompt...").performTextInput(prompt)
        compose.advance(1)
        compose.generateButton().performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
    }
}

/** Signs in, and adds the custom LoRA model "Ink Lines" (civitai:1234@5678) from the LoRA sheet. */
internal fun ComposeTestRule.addInkLines(account: String): MainActivity {
    val activity = startAndSignIn(account)
    advanceToTodaysFeatures()
    onNodeWithText("Accept").performClick()
    openPromptPage()
    onNodeWithText("LORA MODELS").performSemanticsAction(SemanticsActions.OnClick)
    advance(1)
    onNodeWithText("Add custom model").performSemanticsAction(SemanticsActions.OnClick)
    advance(2)
    onNodeWithText("Custom models require a subscription to use").assertExists()
    onNode(hasSetTextAction() and hasText("Model AIR ID...")).performTextInput("civitai:1234@5678")
    onNode(hasSetTextAction() and hasText("Model name...")).performTextInput("Ink Lines")
    onNode(hasSetTextAction() and hasText("Trigger words...")).performTextInput("inked")
    onNodeWithText("Save model").performSemanticsAction(SemanticsActions.OnClick)
    advance(2)
    return activity
}
