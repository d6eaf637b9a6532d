package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calbetix.elraria.ui.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Generate from a prompt: the task goes to the image API, the result is downloaded and saved, and the gallery shows it. */
@RunWith(RobolectricTestRunner::class)
class GenerateTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    private fun advance(seconds: Int) = repeat(seconds) {
        compose.mainClock.advanceTimeBy(1000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(100)
    }

    @Test
    fun promptIsSentAndTheImageSaved() {
        System.setProperty("elraria.google.account", "ann@example.com")
        server.LocalApiServer.start()
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        advance(3)
        compose.onNodeWithText("Sign in with Google").performClick()
        advance(20)
        compose.onNodeWithText("Prompt").performClick()
        advance(2)
        compose.onNodeWithText("Describe the image you want").performTextInput("a red fox in the snow")
        advance(1)
        compose.onNodeWithText("Generate").performClick()
        advance(1)
        compose.onNodeWithText("Accept").performClick()
        advance(1)
        compose.onNodeWithText("Generate").performClick()
        advance(30)
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals("a red fox in the snow", task.getString("positivePrompt"))
        assertTrue(activity.filesDir.walk().any { it.isFile && it.extension == "webp" })
    }
}
