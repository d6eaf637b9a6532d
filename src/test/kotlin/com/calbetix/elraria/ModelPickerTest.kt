package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The options panel's MODEL card opens the first commit's base-model picker (ModelPickerContent); the model chosen there goes out with the task, and a subscription model is refused to a free user and chosen by a subscriber. */
@RunWith(RobolectricTestRunner::class)
class ModelPickerTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun chosenModelReachesTheTask() {
        pick("Stable Diffusion 3")
        assertEquals("runware:5@1", generate())
    }

    @Test
    fun freeUserCannotChooseASubscriptionModel() {
        pick("Flux Dev")
        assertEquals("Selected model requires a subscription", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Cancel").performClick()
        compose.advance(1)
        // The sheet stays open on a refusal; choosing the selected model closes it.
        compose.onAllNodesWithText("Flux Schnell").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        assertEquals("runware:100@1", generate())
    }

    @Test
    @Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
    fun subscriberChoosesASubscriptionModel() {
        pick("Flux Dev")
        assertEquals("runware:101@1", generate())
    }

    /** Signs in, opens the prompt page and picks model in the MODEL card's sheet. */
    private fun pick(model: String) {
        compose.startAndSignIn("dana@example.com")
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.openPromptPage()
        compose.onNodeWithText("MODEL").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText(model).performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
    }

    /** Types a prompt, taps Generate and hands back the sent task's model. */
    private fun generate(): String {
        compose.onNodeWithText("Enter a prompt...").performTextInput("a lighthouse at dusk")
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advanceUntil(30) { server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" } && compose.onAllNodesWithContentDescription("a lighthouse at dusk").fetchSemanticsNodes().isNotEmpty() }
        return server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }.getString("model")
    }
}
