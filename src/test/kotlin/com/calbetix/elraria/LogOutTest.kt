/*
 * Signs in, opens the prompt page and logs out through the account action. After the confirmation
 * the stored log-in details must be gone. The Google button must sign the same email in again.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out from the main screen's profile sheet: after the confirmation the log-in details are gone and the sign-up screen is back, ready for a new sign-in. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun logOutReturnsToSignUp() {
        val activity = compose.startAndSignIn("dee@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.tapAccountAction("Log out")
        // The confirmation text quotes the signed-in email, so it proves the right account is
        // being logged out.
        compose.onNodeWithText("Log out of: \"dee@example.com\"?").assertExists()
        compose.onNodeWithText("Log out!").performClick()
        compose.advance(2)
        assertFalse(AppStorage.hasLogInDetails(activity))
        compose.onNodeWithText("Sign in with Google").performClick()
        // Both checks must hold together: details present and the email read back matching.
        compose.advanceUntil(10) { AppStorage.hasLogInDetails(activity) && AppStorage.readLoginEmail(activity) == "dee@example.com" }
        assertEquals("dee@example.com", AppStorage.readLoginEmail(activity))
    }
}
