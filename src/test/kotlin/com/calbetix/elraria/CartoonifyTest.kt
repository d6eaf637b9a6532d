/*
 * Drives the Cartoonify tool through a picked image and Transform. It then inspects the task the
 * local API server received and the one picture saved.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Cartoonify: the picture is restyled at the set intensity with the cartoon model, from the uploaded seed image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartoonifyTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pictureIsRestyledAtTheIntensity() {
        val activity = compose.startAtTheChooser("cartoon@example.com")
        compose.chooseTool("Cartoonify")
        compose.onNodeWithText("Match Cartoon").assertExists()
        compose.tap("Pick image to edit")
        compose.answerPicker(activity, 0xFFC08040.toInt())
        compose.tap("Transform")
        // Waits until a picture is saved before reading the server's tasks, so the request has
        // already arrived.
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        // single fails on no match or on more than one, so exactly one seeded imageInference task
        // must have been sent.
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" && it.has("seedImage") }
        assertEquals("civitai:4384@128713", task.getString("model"))
        assertEquals(0.5, task.getDouble("strength"), 0.001)
        assertEquals(256, task.getInt("width"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        // hasColour is asked for the picker's colour without its alpha byte: 0xFFC08040 becomes
        // 0xC08040.
        assertTrue(hasColour(saved.last(), 0xC08040))
    }
}
