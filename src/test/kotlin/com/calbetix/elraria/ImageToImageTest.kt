/*
 * Picks a picture on the prompt page and checks the generation request built from it. After
 * sign-in with the media permission granted, the add-image control leads to the system content
 * picker. The test answers the picker with a PNG it wrote to the cache directory. A typed prompt
 * and "Edit Image" then make the local server record one imageInference task. That task must carry
 * an uploaded file URL as seedImage and the typed text as its prompt.
 */
package com.calbetix.elraria

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picture picked on the prompt page is uploaded and sent as the task's seed image. */
@RunWith(RobolectricTestRunner::class)
class ImageToImageTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun pickedPictureIsSentAsTheSeedImage() {
        val activity = compose.startAndSignIn("cy@example.com")
        // Without this grant the add-image path would stop at a permission request instead of the
        // picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithContentDescription("add image").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.tap("Device Images")
        val picture = File(activity.cacheDir, "picked.png")
        // The file is written before the result is delivered, so the app can read the picture from
        // its file URI.
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // receiveResult hands RESULT_OK and the file URI to the waiting launcher, as if the user
        // had chosen this file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        compose.advance(2)
        compose.onNodeWithText("Describe the image").performTextInput("a watercolour fox")
        compose.onNodeWithText("Edit Image").performClick()
        // The wait ends once an imageInference task has been recorded, with 30 as the bound the
        // helper is given.
        compose.advanceUntil(30) { server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" } }
        // single also fails if the edit sent more than one inference task.
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        // The first argument is the failure message, so a wrong seedImage prints its actual value.
        assertTrue(task.getString("seedImage"), task.getString("seedImage").contains("/tmpfiles.org/dl/"))
        assertEquals("a watercolour fox", task.getString("positivePrompt"))
    }
}
