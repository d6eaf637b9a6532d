/*
 * Runs the AI Enhance tool on a one-colour picture answered from the device picker with the 3x
 * factor chosen. It then checks the single imageUpscale task the local server received and the one
 * picture the app saved.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Upscale (AI Enhance): the chosen factor goes with the uploaded picture, and the result is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpscaleTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pictureIsUpscaledByTheChosenFactor() {
        val activity = compose.startAtTheChooser("upscale@example.com")
        compose.chooseTool("AI Enhance")
        compose.tap("Pick image to edit")
        // The saved picture's centre is later compared with this colour's RGB part, 0x40A020,
        // within hasColour's tolerance of 4 per channel.
        compose.answerPicker(activity, 0xFF40A020.toInt())
        compose.tap("3x")
        compose.tap("Upscale")
        // Waits for one saved picture together with its copy in the arts folder, so the task and
        // file checks run only once saving is done.
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageUpscale" }
        assertEquals(3, task.getInt("upscaleFactor"))
        assertTrue(task.getString("inputImage").contains("/tmpfiles.org/dl/"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        assertTrue(hasColour(saved.last(), 0x40A020))
    }
}
