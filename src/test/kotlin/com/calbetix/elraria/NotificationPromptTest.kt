/*
 * Generates one picture without the notification permission and waits for the permission prompt to
 * appear. It answers "Deny" and checks that the never-ask marker file was written and that the
 * prompt has gone.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.AppStorage
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Without the notification permission a finished generation asks for it; "Deny" writes the never-ask marker, which keeps the prompt from showing again, and closes it. */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun declinedPromptIsNeverShownAgain() {
        val activity = compose.startAndSignIn("eve@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a paper boat on a pond")
        val prompt = "Grant notification permissions to get notifications when your images are generated"
        // The wait polls for the prompt text, since it shows only once the generation finishes.
        compose.advanceUntil(30) { compose.onAllNodesWithText(prompt).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(prompt).assertExists()
        compose.onNodeWithText("Deny").performClick()
        compose.advance(2)
        // The marker is a file in the app's other-data directory; its existence is what this test
        // takes as the never-ask state.
        assertTrue(File(AppStorage.getOtherDataDir(activity), "neverAskNotificationPermissionAgain.txt").exists())
        // The prompt must close once "Deny" is tapped.
        compose.onNodeWithText(prompt).assertDoesNotExist()
    }
}
