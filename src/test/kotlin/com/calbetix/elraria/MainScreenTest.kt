package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calbetix.elraria.ui.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** After sign-in the loading screen loads the account and the models and hands over to the main screen's prompt page. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    private fun advance(seconds: Int) = repeat(seconds) {
        compose.mainClock.advanceTimeBy(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun signedInUserReachesThePromptPage() {
        System.setProperty("elraria.google.account", "ann@example.com")
        server.LocalApiServer.start()
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        advance(3)
        compose.onNodeWithText("Sign in with Google").performClick()
        advance(20)
        compose.onNodeWithText("Prompt").performClick()
        advance(2)
        compose.onNodeWithText("Describe the image you want").assertExists()
        compose.onNodeWithText("Generate").assertExists()
    }
}
