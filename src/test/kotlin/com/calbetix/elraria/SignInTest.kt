package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.generation.AppStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in with Google: a new account is registered, its login file written, and the app leaves the sign-up screen for loading. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun newGoogleAccountIsRegisteredAndLoads() {
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advanceUntil(20) { AppStorage.hasLogInDetails(activity) && compose.onAllNodesWithText("Sign in with Google").fetchSemanticsNodes().isEmpty() }
        assertEquals("ann@example.com", AppStorage.readLoginEmail(activity))
        compose.onNodeWithText("Sign in with Google").assertDoesNotExist()
    }
}
