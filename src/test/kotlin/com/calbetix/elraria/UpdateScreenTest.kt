/*
 * Seeds the realtime database with an altered update entry and checks that the app shows the
 * Update Required screen with the entry's note line. It then checks that Update starts an activity
 * for the store page. The seed is written to a temp file and its path set as a system property
 * before startAndSignIn runs, and cleanUp clears that property again.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A config whose update_info_new requires a newer build: the "Update Required" screen covers the main screen, and "Update" opens the store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
        System.clearProperty("elraria.db.seed")
    }

    @Test
    fun unsupportedVersionIsBlocked() {
        val seed = File.createTempFile("seed", ".json")
        // The entry is swapped by plain text replacement, so the searched string must match the
        // seed file exactly or the app starts with the unchanged entry.
        seed.writeText(File("stubs/database/realtime-db-seed.json").readText().replace("\"1:Faster generation,New models:0\"", "\"99:Night mode,New models:1\""))
        System.setProperty("elraria.db.seed", seed.path)
        val activity = compose.startAndSignIn("dan@example.com")
        compose.advanceUntil(30) { compose.onAllNodesWithText("Update Required").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Update Required").assertExists()
        compose.onNodeWithText("- Night mode").assertExists()
        compose.onNodeWithText("Update").performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.calbetix.elraria", shadowOf(activity).nextStartedActivity.dataString)
    }
}
