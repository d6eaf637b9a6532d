/*
 * Signs in, reaches the prompt page and opens the side menu. It then walks into the guide and back
 * out through the header's unlabelled button. It taps the rating link and checks the started VIEW
 * intent and that the sheet has closed.
 */
package com.calbetix.elraria

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help sheet: "Tips and Guide" opens the guide and its header goes back; the rating link opens the store page and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class HelpLinkTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Clearing the account property and stopping the server means the next test starts with
     * neither.
     */
    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun ratingLinkOpensTheStorePage() {
        val activity = compose.startAndSignIn("cal@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.openSideMenu()
        compose.onNodeWithText("Tips and Guide").performClick()
        compose.advance(1)
        compose.onNodeWithText("Tips and Guides").assertExists()
        // The header's back control has an empty content description; onLast picks the last
        // clickable node with that description.
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performClick()
        compose.advance(1)
        compose.onNodeWithText("Like ElraRia? Leave a rating!").performClick()
        compose.advance(1)
        // nextStartedActivity pops the intent Robolectric recorded for the click, so the link is
        // checked without any browser running.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.imageapp", intent.dataString)
        compose.onNodeWithText("Refresh images").assertDoesNotExist()
    }
}
