package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.generation.AppStorage
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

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
        System.setProperty("elraria.google.account", "ann@example.com")
        server.LocalApiServer.start()
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.mainClock.advanceTimeBy(3000)
        compose.onNodeWithText("Sign in with Google").performClick()
        repeat(10) {
            compose.mainClock.advanceTimeBy(1000)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("ann@example.com", AppStorage.readLoginEmail(activity))
        compose.onNodeWithText("Sign in with Google").assertDoesNotExist()
    }
}
