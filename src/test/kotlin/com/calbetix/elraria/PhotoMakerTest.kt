/*
 * Drives the Photo Maker tool end to end against the local API server. A face is picked through
 * the image picker in one known colour and a prompt is typed; the server must then receive one
 * photoMaker task carrying both, and the one saved result must show the face's colour. The whole
 * class runs with the MonthlySubscriberBilling shadow installed.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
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

/** Photo maker: the picked face goes up and the photo-maker task carries it with the typed prompt; the result is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
class PhotoMakerTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Runs after each test: it clears the account property and stops the server, so the next test
     * signs in afresh against its own server.
     */
    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun faceAndPromptMakeAPhoto() {
        val activity = compose.startAtTheChooser("photo@example.com")
        compose.chooseTool("Photo Maker")
        compose.tap("Pick face 1")
        compose.answerPicker(activity, 0xFF905030.toInt())
        // The prompt field is the node that can take text and also carries the text Prompt.
        compose.onNode(hasSetTextAction() and hasText("Prompt")).performTextInput("portrait on a beach")
        compose.advance(1)
        compose.tap("Photo Maker")
        // advanceUntil returns quietly once 30 seconds have passed, so if nothing was saved it is
        // the assertions below that fail.
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        // single fails unless exactly one photoMaker task reached the server.
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "photoMaker" }
        assertEquals("portrait on a beach", task.getString("positivePrompt"))
        assertTrue(task.getJSONArray("inputImages").getString(0).contains("/tmpfiles.org/dl/"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        // hasColour is given the picked colour without its alpha byte: 0xFF905030 becomes
        // 0x905030.
        assertTrue(hasColour(saved.last(), 0x905030))
    }
}
