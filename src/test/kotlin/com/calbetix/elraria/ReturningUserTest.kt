/*
 * Signs in, then restarts MainActivity as a new process would. The loading screen must come first,
 * showing one of its progress texts, followed by the tool chooser. The sign-in button must be
 * absent at both points.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A returning user: the next start goes through the loading screen, with its progress texts, to the main screen; no sign-up screen. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun nextStartLoadsTheAccountWithoutSignUp() {
        compose.signInAndRestart("ben@example.com")
        // One second after the restart, the loading screen is still up.
        compose.advance(1)
        compose.onNodeWithText("Sign in with Google").assertDoesNotExist()
        compose.onNodeWithText("Stuck here? Check for app update").assertExists()
        val progress = listOf("Fetching data.", "Loading database.", "Retrieving files.", "Connecting to server.", "Syncing with database.",
            "Fetching content.", "Loading Models.", "Getting Models from database.", "Loading generated Images.", "Telling the AI how you like your images.")
        // Which progress text shows depends on how far loading has got, so any one of them found
        // by substring passes.
        assertTrue(progress.any { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() })
        // Waits up to 30 seconds for the chooser's greeting.
        compose.advanceToTheChooser()
        compose.onNodeWithText("Sign in with Google").assertDoesNotExist()
        compose.onNodeWithText("What do you want to do today?").assertExists()
    }
}
