/*
 * Both tests start from previewTheGalleryPicture, which generates a picture from a prompt and
 * opens it from the gallery. One test edits it with a typed instruction. It checks the
 * image-to-image task's uploaded seed, model and strength, and that the saved edit keeps the first
 * picture's centre colour. The other test picks the Anime style and checks the prompt, model and
 * strength of the style task.
 */
package com.calbetix.elraria

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Edit/Remix and style transfer: a gallery picture, edited from the prompt sheet or given a preset style from the style list, goes up as the seed image of an image-to-image task. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemixTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun galleryPictureIsRemixed() {
        val activity = previewTheGalleryPicture("remix@example.com")
        compose.tap("Edit")
        compose.advance(2)
        // The edit sheet's text field is the last node on screen that can take text.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("make it night")
        compose.advance(1)
        // send is clicked through its semantics action.
        compose.onNodeWithContentDescription("send").performSemanticsAction(SemanticsActions.OnClick)
        compose.advanceUntil(30) { picturesSaved(activity, 2) }
        // The first generation sends no seedImage, so this filter keeps only the edit task; single
        // fails on none or on more than one.
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" && it.has("seedImage") }
        // seedImage is the address of the uploaded gallery picture.
        assertTrue(task.getString("seedImage").contains("/tmpfiles.org/dl/"))
        assertEquals("runware:100@1", task.getString("model"))
        // Compared with a tolerance of 0.001 because strength is read as a double.
        assertEquals(0.8, task.getDouble("strength"), 0.001)
        val saved = savedImages(activity)
        // Two saved pictures: the generated one and the edit.
        assertEquals(2, saved.size)
        // The edit starts from the gallery picture, so it takes that picture's colour.
        val first = android.graphics.BitmapFactory.decodeFile(saved.first().path).let { it.getPixel(it.width / 2, it.height / 2) and 0xFFFFFF }
        // The edit is checked against the first picture's centre pixel with its alpha byte masked
        // off.
        assertTrue(hasColour(saved.last(), first))
    }

    @Test
    fun galleryPictureTakesAPresetStyle() {
        previewTheGalleryPicture("style@example.com")
        compose.tap("Remix")
        compose.advance(2)
        compose.tap("Select a style")
        compose.advance(3)
        compose.tap("Anime")
        compose.tap("Transfer style to image")
        // Waits at most 20 seconds for a seeded task to reach the server; single below fails if
        // none came.
        compose.advanceUntil(20) { server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" && it.has("seedImage") } }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" && it.has("seedImage") }
        // Only the style's text reaches the prompt, since nothing is typed in this test.
        assertEquals("Anime style, ", task.getString("positivePrompt"))
        assertEquals("civitai:101055@128078", task.getString("model"))
        // The style task's strength is 0.85, while the edit task's is 0.8.
        assertEquals(0.85, task.getDouble("strength"), 0.001)
    }

    /** Makes a picture, then opens it from the gallery in the preview with its edit actions. */
    private fun previewTheGalleryPicture(account: String): MainActivity {
        // The image permission is granted on the application before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = compose.startAndSignIn(account)
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a red fox in the snow")
        compose.advanceUntil(30) { compose.pictureShown(activity, "a red fox in the snow") }
        // Declines the notification prompt so the Gallery tab can then be tapped.
        compose.declineNotifications()
        compose.onNodeWithText("Gallery").performClick()
        // The gallery tile is found by its content description, which is the prompt.
        compose.advanceUntil(10) { compose.onAllNodesWithContentDescription("a red fox in the snow").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("a red fox in the snow").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        return activity
    }
}
