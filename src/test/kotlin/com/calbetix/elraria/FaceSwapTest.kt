/*
 * Drives the face swap tool end to end with two solid-colour pictures answered through the image
 * picker. With the MonthlySubscriberBilling shadow installed, the test expects one faceswap/v1
 * task whose two inputs are uploaded file links, and one saved picture containing the face's
 * colour. Without the shadow, the same steps give a subscription toast and an upgrade prompt, and
 * no faceswap task. swapFaces holds the shared tap sequence, and cleanUp stops the local server
 * after each test.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Face swap: both pictures are uploaded, the face swap route gets them and is polled, and the result is saved; below its tier it asks for a subscription. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceSwapTest {
    /**
     * An empty compose rule owns no activity; startAtTheChooser launches it and returns it for the
     * picker and storage checks.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    /**
     * The Config installs the MonthlySubscriberBilling shadow for this test only, and
     * instrumentedPackages has Robolectric instrument the "g6" package so the shadow can take
     * effect there.
     */
    @Test
    @Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
    fun faceAtTheTopGoesIntoThePictureAtTheBottom() {
        val activity = compose.startAtTheChooser("swap@example.com")
        swapFaces(activity)
        compose.advanceUntil(30) { picturesSaved(activity, 1) }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("endpoint") == "faceswap/v1" }
        // Both inputs are links to files uploaded first, not inline image data; only the upload
        // host's download path is required.
        assertTrue(task.getString("input_face").contains("/tmpfiles.org/dl/"))
        assertTrue(task.getString("input_image").contains("/tmpfiles.org/dl/"))
        val saved = savedImages(activity)
        assertEquals(1, saved.size)
        // 0xE0A080 is the colour of the picture picked as the face, so finding it in the saved
        // result shows the face was carried into the output.
        assertTrue(hasColour(saved.last(), 0xE0A080))
    }

    @Test
    fun unpaidUserIsAskedForTheWeeklyPlan() {
        val activity = compose.startAtTheChooser("unpaid@example.com")
        swapFaces(activity)
        // The second test has no billing shadow, so the refusal is expected after two seconds, and
        // no faceswap/v1 task may reach the server.
        compose.advance(2)
        assertEquals("This feature requires at least a weekly subscription", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Upgrade to a plan to use this.").assertExists()
        assertTrue(server.LocalApiServer.receivedTasks().none { it.optString("endpoint") == "faceswap/v1" })
    }

    /** Opens face swap, picks a face and a picture, and taps Face Swap. */
    private fun swapFaces(activity: MainActivity) {
        compose.chooseTool("AI Face Swap")
        compose.tap("Pick face to swap in")
        compose.answerPicker(activity, 0xFFE0A080.toInt())
        compose.tap("Pick face to swap out")
        // The target picture is 320 by 240 and blue, while the face is orange at answerPicker's
        // default size, so the two colours can be told apart in the result.
        compose.answerPicker(activity, 0xFF3050F0.toInt(), 320, 240)
        compose.onNodeWithContentDescription("Face Swap").performSemanticsAction(SemanticsActions.OnClick)
    }
}
