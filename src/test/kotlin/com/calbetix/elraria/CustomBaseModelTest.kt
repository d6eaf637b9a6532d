/*
 * Adds a custom base model through the LoRA sheet's model editor, with the base type chosen, then
 * checks it from the MODEL picker. A long press offers Edit and Delete, Edit opens the editor with
 * the AIR ID locked, and a confirmed Delete removes the model from the list and from the stored
 * file. After a restart the model is still listed. Two tests share addBaseModelAndOpenPicker,
 * which leaves the long-press menu open.
 */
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

/** A saved custom base model stays in the MODEL picker after a restart; its long press there: Edit reopens the editor on it, a confirmed Delete removes it. */
@RunWith(RobolectricTestRunner::class)
class CustomBaseModelTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Clears the JVM-wide account property and stops the local server, so neither leaks between
     * tests.
     */
    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun deletedBaseModelLeavesThePickerAndItsFile() {
        // The AIR ID typed as civitai:4321@8765 is stored with a plus in place of its colon,
        // civitai+4321@8765, which the asserts search for; the file's text is the failure message.
        val file = AppStorage.getCustomBaseModelsFile(addBaseModelAndOpenPicker())
        assertTrue(file.readText(), file.readText().contains("civitai+4321@8765"))
        compose.onNodeWithText("Delete").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        // Delete only asks; DELETE? confirms, and the file is checked after that.
        compose.onNodeWithText("DELETE?").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        assertEquals("Model deleted", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Dream Base").assertDoesNotExist()
        assertFalse(file.readText().contains("civitai+4321@8765"))
    }

    @Test
    fun editOpensTheEditorOnTheBaseModel() {
        addBaseModelAndOpenPicker()
        compose.onNodeWithText("EDIT").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // Edit lands in the same editor, with the AIR ID field disabled.
        compose.onNodeWithText("Can't edit model AIR ID").assertExists()
        compose.onNodeWithText("civitai:4321@8765").assertIsNotEnabled()
    }

    @Test
    fun savedBaseModelIsListedAfterARestart() {
        // The model is added in before, ahead of the restart, so the listing afterwards shows it
        // was kept across the restart.
        compose.signInAndRestart("gus@example.com", before = { addBaseModel("civitai:97531@86420", "Copper-Base") })
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.onNodeWithText("MODEL").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("Copper-Base").assertExists()
    }

    /** Adds the custom base model "Dream Base", then long-presses it in the MODEL picker. */
    private fun addBaseModelAndOpenPicker(): com.calbetix.elraria.ui.MainActivity {
        val activity = compose.startAndSignIn("erin@example.com")
        compose.advanceToTheChooser()
        addBaseModel("civitai:4321@8765", "Dream Base")
        compose.onNodeWithText("MODEL").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // The long press opens the menu whose Delete or EDIT the callers press next.
        compose.onNodeWithText("Dream Base").performTouchInput { longClick() }
        compose.advance(1)
        return activity
    }

    /** On the tool chooser: adds the custom base model airId named name from the LoRA sheet's editor and closes the sheet. */
    private fun addBaseModel(airId: String, name: String) {
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithText("LORA MODELS").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("Add custom model").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // Choosing base before saving files the model as a base model, so getCustomBaseModelsFile
        // holds it and MODEL lists it.
        compose.onNodeWithText("base").performSemanticsAction(SemanticsActions.OnClick)
        // Empty fields are found by their hint text among the nodes that accept text.
        compose.onNode(hasSetTextAction() and hasText("Model AIR ID...")).performTextInput(airId)
        compose.onNode(hasSetTextAction() and hasText("Model name...")).performTextInput(name)
        compose.onNodeWithText("Save model").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // The dimmed area above the LoRA sheet closes it.
        compose.onRoot().performTouchInput { click(Offset(centerX, 20f)) }
        compose.advance(1)
    }
}
