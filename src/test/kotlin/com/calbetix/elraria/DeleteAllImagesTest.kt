/*
 * Generates one image, then deletes everything through the account action and its confirmation
 * dialog. Before deleting, it checks that the image files and the data records exist. Afterwards
 * it checks that the arts folder is empty, that the data file holds no text and that the "All
 * Images deleted" toast was shown. cleanUp clears the account property and stops the local API
 * server.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
import org.robolectric.shadows.ShadowToast

/** Delete all images from the side menu: after the confirmation the generated image's files and the arts data file's records are gone. */
@RunWith(RobolectricTestRunner::class)
class DeleteAllImagesTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun deleteAllEmptiesTheGallery() {
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a red fox in the snow")
        compose.advanceUntil(30) { compose.pictureShown(activity, "a red fox in the snow") }
        // Both checks before deleting make sure the empty results later come from the deletion,
        // not from a generation that never saved anything.
        assertTrue(AppStorage.getArtsDir(activity).list()!!.isNotEmpty())
        assertTrue(AppStorage.getArtsDataFile(activity).readText().isNotEmpty())
        compose.declineNotifications()
        // Several nodes carry the text "Generate", so the first one is tapped to reach the screen
        // that offers the account actions.
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        compose.tapAccountAction("Delete all images")
        compose.onNodeWithText("All your generated images will be permanently deleted").assertExists()
        compose.onNodeWithText("Delete all!").performClick()
        compose.advance(3)
        assertTrue(AppStorage.getArtsDir(activity).list()!!.isEmpty())
        // The data file is expected to still exist but be empty, since readText on a missing file
        // would throw instead of returning "".
        assertEquals("", AppStorage.getArtsDataFile(activity).readText())
        assertEquals("All Images deleted", ShadowToast.getTextOfLatestToast())
    }
}
