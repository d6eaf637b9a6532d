/*
 * Turns off automatic saving in Settings, opened from the side menu, and checks that DeviceInfo
 * holds the change straight away. It then generates a picture and waits for the app's own webp
 * file and arts file. No insert into the shared external image store may have been recorded.
 */
package com.calbetix.elraria

import android.provider.MediaStore
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.device.DeviceInfo
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings from the help sheet: turning "Save images to device" off is stored at once, and the next generation saves nothing to the device. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun autoSaveOffIsStoredAndObeyed() {
        val activity = compose.startAndSignIn("bea@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.openSideMenu()
        compose.onNodeWithText("Settings").performClick()
        compose.advance(2)
        // The setting's row is found by its text, and its bounds mark out the row.
        val row = compose.onNodeWithText("Save images to device automatically after generation").fetchSemanticsNode().boundsInRoot
        // The switch is the toggleable whose centre lies between the row's top and bottom.
        compose.onNode(isToggleable() and SemanticsMatcher("in that row") { it.boundsInRoot.center.y in row.top..row.bottom }).performClick()
        compose.advance(1)
        // Read straight after the tap, with no wait for a save.
        assertFalse(DeviceInfo.getInfo(activity).saveAfterGeneration)
        activity.onBackPressedDispatcher.onBackPressed()
        // Five seconds back on the main screen before the prompt page is opened again.
        compose.advance(5)
        compose.openPromptPage()
        compose.submitPrompt("a lighthouse at dusk")
        // Waits up to 30 seconds for a webp file anywhere under filesDir and a file in the arts
        // directory that does not end in webp.
        compose.advanceUntil(30) { activity.filesDir.walk().any { it.isFile && it.extension == "webp" } && AppStorage.getArtsDir(activity).list()!!.any { !it.endsWith(".webp") } }
        assertTrue(activity.filesDir.walk().any { it.isFile && it.extension == "webp" })
        // Among the content resolver's recorded inserts, none target the external images URI.
        assertEquals(emptyList<Any>(), shadowOf(activity.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
    }
}
