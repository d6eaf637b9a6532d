package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Generate from a prompt: the task goes to the image API, the result is downloaded and saved, and the gallery shows it. */
@RunWith(RobolectricTestRunner::class)
class GenerateTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun promptIsSentAndTheImageSaved() {
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advance(20)
        compose.openPromptPage()
        compose.onNodeWithText("Enter a prompt...").performTextInput("a red fox in the snow")
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advance(1)
        compose.onNodeWithText("Accept").performClick()
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advance(30)
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals("a red fox in the snow", task.getString("positivePrompt"))
        assertTrue(activity.filesDir.walk().any { it.isFile && it.extension == "webp" })
    }
}
