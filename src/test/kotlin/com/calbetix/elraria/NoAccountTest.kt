/*
 * Starts the app with no Google account set up on the device and the clock paused. It taps Google
 * sign-in twice, expecting the no-account toast each time. The sign-up screen must still show
 * afterwards.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign in with no Google account on the device: the code's message shows and the user stays on the sign-up screen, free to try again. */
@RunWith(RobolectricTestRunner::class)
class NoAccountTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stopServer() = server.LocalApiServer.stop()

    @Test
    fun noAccountKeepsTheSignUpScreen() {
        server.LocalApiServer.start()
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.advance(3)
        repeat(2) {
            // Resetting the recorded toasts makes each pass check the toast from its own click,
            // not the one left by the first.
            ShadowToast.reset()
            compose.onNodeWithText("Sign in with Google").performClick()
            compose.advance(2)
            assertEquals("No accounts found. Make sure your email is already signed in on G-Mail before retrying", ShadowToast.getTextOfLatestToast())
        }
        // The button still existing shows that neither failed sign-in moved the app off the
        // sign-up screen.
        compose.onNodeWithText("Sign in with Google").assertExists()
    }
}
