/*
 * Checks that a generation request started from the prompt is written to the generation snapshots
 * file and that the prompt field shows its placeholder again afterwards. The settings file is
 * written inside the block handed to signInAndRestart, and the test waits for both effects
 * together before asserting each one.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.generation.AppStorage
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With "Save a snapshot on each generation request" on, a sent request's settings land in the snapshots file; "Clear prompt when you start generating" (on by default) empties the prompt. */
@RunWith(RobolectricTestRunner::class)
class SnapshotOnRequestTest {
    @get:Rule val compose = mainThreadComposeRule()

    /**
     * Runs after each test, whether it passed or failed, so the account property and the local API
     * server are gone before the next one.
     */
    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun requestIsSnapshottedAndPromptCleared() {
        val activity = compose.signInAndRestart("snap@example.com") {
            val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            // Written inside the restart block, so this settings line is already on disk when the
            // restarted app starts.
            File(AppStorage.getOtherDataDir(context), "settings.txt").writeText("true,true,true,true,false,false,true,false,true")
        }
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a blue whale")
        // The wait ends only once the snapshots file exists and holds the prompt and the
        // placeholder node is back, so neither assert below races the other.
        compose.advanceUntil(10) { AppStorage.getGenerationSnapshotsFile(activity).let { it.exists() && it.readText().contains("a blue whale") } && compose.onAllNodesWithText("Enter a prompt...").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(AppStorage.getGenerationSnapshotsFile(activity).readText().contains("a blue whale"))
        compose.onNodeWithText("Enter a prompt...").assertExists()
    }
}
