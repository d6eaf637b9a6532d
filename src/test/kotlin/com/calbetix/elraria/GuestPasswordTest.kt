/*
 * Runs the guest password flow from a cold start, with the local API server up and the compose
 * clock paused. The first typed password must leave no toast, store no log-in details and keep the
 * Google sign-in button. The second entry must throw ArithmeticException from the clock advance
 * that runs it, and its toast must still be recorded. The server is stopped after each test.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.generation.AppStorage
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The guest password field: the database holds no guest password, so a typed one is wrong; the second wrong try ends in the code's "Crashing..." toast and its crash. */
@RunWith(RobolectricTestRunner::class)
class GuestPasswordTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stopServer() = server.LocalApiServer.stop()

    @Test
    fun wrongPasswordTwiceCrashesAsWritten() {
        server.LocalApiServer.start()
        // With autoAdvance off, frames and effects run only inside the test's advance calls, so
        // the exception surfaces in a call the test can wrap in assertThrows.
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.advance(3)
        // onNode expects exactly one node with a set-text action, so a second editable field would
        // fail the test here.
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("let me in")
        field.performImeAction()
        compose.advance(1)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(AppStorage.hasLogInDetails(activity))
        compose.onNodeWithText("Sign in with Google").assertExists()
        field.performTextReplacement("null")
        field.performImeAction()
        assertThrows(ArithmeticException::class.java) { compose.advance(1) }
        assertEquals("Invalid password. Crashing...", ShadowToast.getTextOfLatestToast())
    }
}
