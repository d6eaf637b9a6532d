/*
 * Runs the AI Expand tool on a picked single-colour picture. It chooses the inpainting model
 * through the MODEL card's sheet and turns on the left and right arrows. It types a prompt and
 * sends. The single masked inference task must name that model and be grown by 256 pixels on each
 * chosen side, with its seed image uploaded. The saved result must still contain the picked
 * colour.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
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
import org.robolectric.annotation.GraphicsMode

/** Outpainting: the MODEL card opens the base-model picker; the picture, grown by 256 pixels on each chosen side, and its mask go up, and the inpainting model fills the new area. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
class OutpaintTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pictureIsExtendedOnTheChosenSides() {
        val activity = compose.startAtTheChooser("outpaint@example.com")
        compose.chooseTool("AI Expand")
        compose.tap("Pick image to edit")
        compose.answerPicker(activity, 0xFF208060.toInt())
        // The MODEL card opens the app's base-model picker; a pick closes it.
        compose.onNode(hasText("MODEL") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("MODELS").assertExists()
        // The name may show on more than one node; the last clickable one is taken as the sheet's
        // entry.
        compose.onAllNodes(hasText("Realistic Vision Inpainting") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("MODELS").assertDoesNotExist()
        // The unlabelled buttons end with the arrows above, left of, right of and below the
        // picture, then send.
        val arrows = compose.onAllNodes(hasClickAction() and hasContentDescription(""))
        // Counting from the end, send is at last, below at last-1, right at last-2, left at last-3
        // and above at last-4.
        val last = arrows.fetchSemanticsNodes().size - 1
        // last-3 is the left arrow and last-2 the right one, so both horizontal sides are chosen
        // and height is left alone.
        arrows[last - 3].performSemanticsAction(SemanticsActions.OnClick)
        arrows[last - 2].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction() and hasText("Prompt")).performTextInput("a wide meadow")
        compose.advance(1)
        // The last unlabelled button is send.
        arrows.onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" && it.has("maskImage") }
        // The model id must be the one the test expects for the picked inpainting entry.
        assertEquals("civitai:4201@130090", task.getString("model"))
        assertEquals("a wide meadow", task.getString("positivePrompt"))
        // The width grows by 256 on each chosen side: 768 - 256 - 256 leaves 256 for the picture,
        // and the height stays 192.
        assertEquals(768 to 192, task.getInt("width") to task.getInt("height"))
        assertTrue(task.getString("seedImage").contains("/tmpfiles.org/dl/"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        // The picked colour, without its 0xFF alpha byte, is checked against the saved result.
        assertTrue(hasColour(saved.last(), 0x208060))
    }
}
