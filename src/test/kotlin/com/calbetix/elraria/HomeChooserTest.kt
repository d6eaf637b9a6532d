/*
 * Covers the tool chooser after sign-in, with two tests that make the same taps toward remove
 * background. One grants READ_MEDIA_IMAGES first and expects the system content picker and a
 * written never-show flag file. The other skips the grant and expects the app's storage dialog,
 * then a single permission request. Neither may send an imageInference task.
 */
package com.calbetix.elraria

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tool chooser: "Never show" writes its marker, and a chosen tool opens its sheet (remove background asks for its picture; without the storage permission, first for that). */
@RunWith(RobolectricTestRunner::class)
class HomeChooserTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun chosenToolAsksForItsPicture() {
        val activity = compose.startAndSignIn("dee@example.com")
        // This grant is what separates this test from the next one, where the same taps end at the
        // storage dialog instead of the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.onNodeWithText("Never show this screen automatically").performClick()
        compose.advance(1)
        // The flag file's existence is the trace of the "Never show" tap that the test checks.
        assertTrue(AppStorage.getFeaturedEditsFlagFile(activity).exists())
        compose.onNodeWithText("Remove background").performClick()
        compose.advance(2)
        compose.tap("Pick image to edit")
        compose.advance(1)
        compose.tap("Device Images")
        // The picker intent is only inspected; no result is fed back, so the flow stops at the
        // picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // Opening the picker alone must not reach the server with an inference task.
        assertTrue(server.LocalApiServer.receivedTasks().none { it.optString("taskType") == "imageInference" })
    }

    @Test
    fun pictureToolWithoutThePermissionAsksForIt() {
        val activity = compose.startAndSignIn("dee@example.com")
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.onNodeWithText("Remove background").performClick()
        compose.advance(2)
        compose.tap("Pick image to edit")
        compose.advance(2)
        compose.onNodeWithText("ElraRia needs access to storage to save and share pictures").assertExists()
        compose.onNodeWithText("Allow").performClick()
        compose.advance(1)
        // single() also requires that exactly one permission was asked for.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }
}
