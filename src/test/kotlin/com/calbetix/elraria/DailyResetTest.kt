package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A free user who used up the day's free features on an earlier date gets them again on a new day: Thursday's Sticker Maker runs (past the warning for edits beyond the first day's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyResetTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty("elraria.db.seed")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun freeFeaturesComeBackOnANewDay() {
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        seedUser("reset@example.com", 0, 0, freeImagesGenerated = 5, lastSyncDate = "16:12:2026")
        compose.startAtTheChooser("reset@example.com")
        // The date look-up runs on the IO threads, in real time.
        compose.waitUntil(20_000) { app.account.AccountViewModel.historicFluxCount.value == 0 }
        compose.chooseTool("Sticker Maker")
        compose.onNode(hasSetTextAction()).performTextInput("a smiling cat")
        compose.advance(1)
        compose.onAllNodesWithText("Generate").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(1)
        compose.onNodeWithText("Continue").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(30)
        assertTrue(server.LocalApiServer.receivedTasks().any { it.toString().contains("a smiling cat") })
    }
}
