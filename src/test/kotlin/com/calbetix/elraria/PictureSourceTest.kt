/*
 * Stores a generated picture, then checks that the Remove background tool can take it from the
 * picture source dialog's grid rather than from the system picker. The picture is one solid
 * colour, so the result is recognised by that colour. The server must also have received one
 * background removal task.
 */
package com.calbetix.elraria

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.account.Gallery
import app.account.GenerationProcess
import app.account.ImageCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A tool's picture can be taken from the images the app generated, in the picture source dialog's "All Images" grid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureSourceTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun generatedPictureIsTheToolsInput() {
        val activity = compose.startAtTheChooser("source@example.com")
        // A 256 by 256 bitmap filled with one opaque colour, so any result made from it can be
        // recognised by that colour.
        val generated = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF30C050.toInt()) }
        // GenerationProcess runs directly on the test thread, so the bitmap is in the activity's
        // database as a finished generation before any tool is opened.
        GenerationProcess(
            Gallery("made0", arrayListOf(generated), "a green field", "runware+100@1", null, "42", "png", null, false, null),
            activity.database, false, ImageCache.instance, { _: Any?, _: Any? -> }, null,
        ).invokeSuspend(Unit)
        compose.chooseTool("Remove background")
        compose.tap("Pick image to edit")
        compose.advance(2)
        // The All Images label is looked up in the unmerged tree and its parent is taken. Of that
        // parent's children, the first clickable one is clicked through its semantics action.
        compose.onNodeWithText("All Images", useUnmergedTree = true).onParent().onChildren().filter(hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        // No activity was started for a result, so the picture did not come through the system
        // picker.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // The dialog's text is gone once a picture has been chosen.
        compose.onNodeWithText("Images you generated with ElraRia").assertDoesNotExist()
        compose.onNodeWithContentDescription("Remove Background").performClick()
        // Two saved pictures: the stored generation and the tool's result.
        compose.advanceUntil(30) { picturesSaved(activity, 2) }
        server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageBackgroundRemoval" }
        val saved = savedImages(activity)
        assertEquals(2, saved.size)
        assertTrue(hasColour(saved.last(), 0x30C050))
    }
}
