package com.calbetix.elraria

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollToIndex
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A saved custom base model's long press in the MODEL picker: Edit reopens the editor on it, a confirmed Delete removes it. */
@RunWith(RobolectricTestRunner::class)
class CustomBaseModelTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun deletedBaseModelLeavesThePickerAndItsFile() {
        val file = AppStorage.getCustomBaseModelsFile(addBaseModelAndOpenPicker())
        assertTrue(file.readText(), file.readText().contains("civitai:4321@8765"))
        compose.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("DELETE?").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        assertEquals("Model deleted", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Dream Base").assertDoesNotExist()
        assertFalse(file.readText().contains("civitai:4321@8765"))
    }

    @Test
    fun editOpensTheEditorOnTheBaseModel() {
        addBaseModelAndOpenPicker()
        compose.onNodeWithText("EDIT").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("Can't edit model AIR ID").assertExists()
        compose.onNodeWithText("civitai:4321@8765").assertIsNotEnabled()
    }

    /** Adds the custom base model "Dream Base" from the LoRA sheet's editor, then long-presses it in the MODEL picker. */
    private fun addBaseModelAndOpenPicker(): com.calbetix.elraria.ui.MainActivity {
        val activity = compose.startAndSignIn("erin@example.com")
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithText("LORA MODELS").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("Add custom model").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("base").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction() and hasText("Model AIR ID...")).performTextInput("civitai:4321@8765")
        compose.onNode(hasSetTextAction() and hasText("Model name...")).performTextInput("Dream Base")
        compose.onNodeWithText("Save model").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // The dimmed area above the LoRA sheet closes it.
        compose.onRoot().performTouchInput { click(Offset(centerX, 20f)) }
        compose.advance(1)
        compose.onNodeWithText("MODEL").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("MODELS").performScrollToIndex(5)
        compose.advance(1)
        compose.onNodeWithText("Dream Base").performTouchInput { longClick() }
        compose.advance(1)
        return activity
    }
}
