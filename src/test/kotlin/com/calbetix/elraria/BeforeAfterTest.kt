/*
 * Runs the remove-background tool on a picked image in Robolectric against the local API server.
 * It waits for the Before/After comparison and checks that Save writes a MediaStore image named
 * with the edit prefix.
 */
package com.calbetix.elraria

import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** With the before/after setting on (its default), a finished edit opens the comparison, whose Save exports the edit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeforeAfterTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * System properties live for the whole JVM, so the account property is cleared and the server
     * stopped; this keeps either from carrying into the next test.
     */
    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun editOpensTheComparisonAndSavesTheEdit() {
        val activity = compose.startAtTheChooser("compare@example.com")
        compose.chooseTool("Remove background")
        compose.tap("Pick image to edit")
        compose.answerPicker(activity, 0xFF2060A0.toInt())
        compose.onNodeWithContentDescription("Remove Background").performClick()
        // Polls instead of asserting, so the wait ends as soon as the edit result shows Before and
        // fails only after the limit.
        compose.advanceUntil(30) { compose.onAllNodesWithText("Before").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Before").assertExists()
        compose.onNodeWithText("After").assertExists()
        compose.onNodeWithText("Save").performClick()
        compose.advance(1)
        compose.onNodeWithText("Saved").assertExists()
        // The export is the latest insert that the shadowed content resolver recorded.
        val saved = shadowOf(activity.contentResolver).insertStatements.last().contentValues
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("ElraRia_ImageEdit_"))
    }
}
