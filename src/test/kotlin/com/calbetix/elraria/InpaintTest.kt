/*
 * Paints one horizontal stroke over a picked picture in the InPainting tool, then checks the task
 * and mask that go out. Native graphics mode makes Robolectric render real pixels, so the stroke
 * ends up in the mask bitmap. The sheet's layout bounds place the stroke, and the mask is
 * downloaded from the URL the task carries. It must be bright at its centre and dark near its
 * corner. One saved picture must result.
 */
package com.calbetix.elraria

import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import java.net.URL
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Inpainting: a stroke painted over the picture becomes the mask sent with the picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
class InpaintTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun paintedStrokeIsSentAsTheMask() {
        val activity = compose.startAtTheChooser("inpaint@example.com")
        compose.chooseTool("AI Paint to edit")
        compose.tap("Pick image")
        // The picker is answered with a picture of this one colour.
        compose.answerPicker(activity, 0xFF406080.toInt())
        // The picture lies between the sheet's title and "Pick image": paint across its middle.
        val title = compose.onAllNodesWithText("InPainting").onFirst().fetchSemanticsNode().boundsInRoot
        val pick = compose.onNodeWithText("Pick image").fetchSemanticsNode().boundsInRoot
        // Touch input is sent to the button's parent, the sheet, so the stroke is measured in that
        // node's coordinates.
        val sheet = compose.onNodeWithText("Pick image").onParent()
        val frame = sheet.fetchSemanticsNode().boundsInRoot
        sheet.performTouchInput {
            // Root bounds are shifted into the sheet's frame: with title bottom 200, button top
            // 600 and sheet top 100, y is 400 - 100 = 300.
            val y = (title.bottom + pick.top) / 2 - frame.top
            // The stroke runs from 30% to 70% of the sheet's width over 300 ms, so it crosses the
            // middle column sampled in the mask.
            swipe(Offset(width * 0.3f, y), Offset(width * 0.7f, y), 300)
        }
        compose.advance(1)
        // The last editable node is taken as the prompt field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("a red balloon")
        compose.advance(1)
        compose.tap("InPainting")
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" && it.has("maskImage") }
        assertEquals("a red balloon", task.getString("positivePrompt"))
        // The task must carry 256 by 192.
        assertEquals(256 to 192, task.getInt("width") to task.getInt("height"))
        // The mask is fetched from the address in the task and decoded into a bitmap.
        val mask = URL(task.getString("maskImage")).openStream().use { BitmapFactory.decodeStream(it) }
        // White where the stroke went, black where nothing was painted.
        assertTrue((mask.getPixel(mask.width / 2, mask.height / 2) and 0xFF) > 200)
        assertTrue((mask.getPixel(2, 2) and 0xFF) < 50)
        // Exactly one picture must be saved from this single request.
        assertEquals(1, savedImages(activity).size)
    }
}
