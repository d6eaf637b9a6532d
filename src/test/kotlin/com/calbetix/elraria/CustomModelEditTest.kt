/*
 * Saves the LoRA model Ink Lines through the shared addInkLines helper, renames it through the
 * long-press Edit, and checks the stored entry.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A saved custom model's long-press "Edit" reopens the model editor: the name changes, the AIR ID can't. */
@RunWith(RobolectricTestRunner::class)
class CustomModelEditTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun savedModelIsRenamedWithItsAirIdKept() {
        val activity = compose.addInkLines("dave@example.com")
        compose.onNodeWithText("Ink Lines").performTouchInput { longClick() }
        compose.advance(1)
        compose.onNodeWithText("EDIT").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("Can't edit model AIR ID").assertExists()
        // The AIR ID field shows the id as typed, with its colon, while the file stores it with a
        // plus.
        compose.onNodeWithText("civitai:1234@5678").assertIsNotEnabled()
        // The name field is found by its current text, which the replacement overwrites.
        compose.onNode(hasSetTextAction() and hasText("Ink Lines")).performTextReplacement("Ink Lines Bold")
        compose.onNodeWithText("Save model").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        val saved = AppStorage.getCustomLoraModelsFile(activity).readText()
        // An entry starts with the AIR ID, a dash, the name and a colon: civitai+1234@5678-Ink
        // Lines Bold:.
        assertTrue(saved, saved.startsWith("civitai+1234@5678-Ink Lines Bold:"))
        // No entry under the old name is left, so the edit replaced the model instead of adding a
        // second one.
        assertTrue(saved, !saved.contains("-Ink Lines:"))
    }
}
