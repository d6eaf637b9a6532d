package com.calbetix.elraria

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account fetch gets no answer: the loading screen gives up with its failure text; a Retry that fails again offers Retry again, one that reaches the database goes on, and the update link opens the store page. */
@RunWith(RobolectricTestRunner::class)
class LoadingFailureTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.db.silent")
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun failedFetchOffersRetryAndTheStorePage() {
        // Sign-in needs the database, so it goes silent only for the next start.
        compose.signInAndRestart("cy@example.com") { System.setProperty("elraria.db.silent", "true") }
        compose.advance(60)
        compose.onNodeWithText("Failed to sign in... Retry").assertExists()

        compose.onNodeWithText("Check for app update", substring = true).performClick()
        val store = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.calbetix.elraria", store.dataString)

        // A Retry that fails again gets its own window with the loading messages, then the failure text and Retry come back.
        compose.onNodeWithText("Retry").performClick()
        compose.advance(3)
        compose.onNode(hasText("Fetching", substring = true) or hasText("Loading", substring = true) or hasText("Retrieving", substring = true) or hasText("Connecting", substring = true)
            or hasText("Syncing", substring = true) or hasText("Getting", substring = true) or hasText("Telling", substring = true)).assertExists()
        compose.advance(59)
        compose.onNodeWithText("Failed to sign in... Retry").assertExists()

        System.clearProperty("elraria.db.silent")
        compose.onNodeWithText("Retry").performClick()
        compose.advanceToTheChooser()
        compose.onNodeWithText("What do you want to do today?").assertExists()
    }
}
