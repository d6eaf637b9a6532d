package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.generation.PlanCatalog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The prompt tools (Sticker Maker, Coloring Book Maker) are for the weekly plan and above: a free user is asked to subscribe and nothing is sent; a subscriber's prompt goes out in the size chosen on the aspect ratio sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolGatingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun freeUserIsAskedForTheWeeklyPlan() {
        compose.startAtTheChooser("free@example.com")
        promptTool("a smiling cat")
        assertEquals("This feature requires at least a weekly subscription", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Upgrade to a plan to use this.").assertExists()
        assertTrue(server.LocalApiServer.receivedTasks().none { it.toString().contains("a smiling cat") })
    }

    @Test
    @Config(shadows = [MonthlySubscriberBilling::class], instrumentedPackages = ["g6"])
    fun subscriberPromptIsSentInTheChosenSize() {
        compose.startAtTheChooser("weekly@example.com")
        promptTool("a smiling cat", "768 x 1024")
        val task = server.LocalApiServer.receivedTasks().single { it.toString().contains("a smiling cat") }
        assertEquals(768 to 1024, task.getInt("width") to task.getInt("height"))
    }

    /** Opens whichever prompt tool is not among today's free features, types the prompt, picks the size if one is given and taps the sheet's Generate (the last of two). */
    private fun promptTool(prompt: String, size: String? = null) {
        compose.chooseTool(if ((PlanCatalog.unlockedFeaturesLive.value as List<*>).contains(14)) "Coloring Book Maker" else "Sticker Maker")
        compose.onNode(hasSetTextAction()).performTextInput(prompt)
        compose.advance(1)
        if (size != null) {
            // A pick selects the size; a second pick of it closes the sheet.
            compose.onNodeWithText("ASPECT RATIO").performSemanticsAction(SemanticsActions.OnClick)
            compose.advance(2)
            compose.onNodeWithText(size).performSemanticsAction(SemanticsActions.OnClick)
            compose.advance(1)
            compose.onNodeWithText(size).performSemanticsAction(SemanticsActions.OnClick)
            compose.advance(1)
            compose.onNodeWithText("Aspect ratio").assertDoesNotExist()
            compose.onNodeWithText(size.replace(" ", "")).assertExists()
        }
        compose.onAllNodesWithText("Generate").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.advanceUntil(30) { ShadowToast.showedToast("This feature requires at least a weekly subscription") && compose.onAllNodesWithText("Upgrade to a plan to use this.").fetchSemanticsNodes().isNotEmpty() || server.LocalApiServer.receivedTasks().any { it.toString().contains(prompt) } }
    }
}
