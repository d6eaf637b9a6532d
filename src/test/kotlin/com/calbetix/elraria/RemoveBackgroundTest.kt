/*
 * Picks a one-colour picture through the image picker for the Remove background tool. The server
 * must have received one background removal task with an uploaded input and alpha matting on. One
 * picture must be saved in the picked colour.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Remove background: a picked picture is uploaded, the removal task sent, and its result saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pickedPictureLosesItsBackground() {
        val activity = compose.startAtTheChooser("bg@example.com")
        compose.chooseTool("Remove background")
        compose.tap("Pick image to edit")
        compose.answerPicker(activity, 0xFF2060A0.toInt())
        compose.onNodeWithContentDescription("Remove Background").performClick()
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageBackgroundRemoval" }
        // inputImage is the address of the uploaded picture.
        assertTrue(task.getString("inputImage").contains("/tmpfiles.org/dl/"))
        assertTrue(task.getBoolean("alphaMatting"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        // The picked colour without its alpha byte: 0xFF2060A0 becomes 0x2060A0.
        assertTrue(hasColour(saved.last(), 0x2060A0))
    }
}
