package com.calbetix.elraria

import androidx.test.core.app.ApplicationProvider
import app.generation.AppStorage
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.test.junit4.createEmptyComposeRule

/**
 * A user whose record counts three generations today reaches the main screen: it asks the review
 * stand-in for the review flow (Play Store absent) and writes the "/shownRating.txt" marker.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewRequestTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
        System.clearProperty("elraria.db.seed")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
    }

    @Test
    fun reviewIsAskedForAfterThreeGenerations() {
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        seedUser("eve@example.com", 3, 0, "17:12:2026")
        val marker = File(AppStorage.getOtherDataDir(ApplicationProvider.getApplicationContext()), "/shownRating.txt")
        compose.startAndSignIn("eve@example.com")
        compose.advanceUntil(30) { marker.exists() }
        assertTrue(marker.exists())
    }
}
