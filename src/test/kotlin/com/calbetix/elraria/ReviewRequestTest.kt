package com.calbetix.elraria

import androidx.test.core.app.ApplicationProvider
import app.generation.AppStorage
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.test.junit4.createEmptyComposeRule

/**
 * A user whose record counts three generations reaches the main screen: it asks the review
 * stand-in for the review flow (Play Store absent) and writes the "/shownRating.txt" marker.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewRequestTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
        System.clearProperty("elraria.db.seed")
    }

    @Test
    fun reviewIsAskedForAfterThreeGenerations() {
        val seed = JSONObject(File("stubs/database/realtime-db-seed.json").readText())
        seed.put("sresu", JSONObject().put("eve@example-com", JSONObject()
            .put("imagesGenerated", 3).put("fluxImagesGenerated", 0).put("freeImagesGenerated", 0)
            .put("lastSyncDate", "").put("adLimitReachedDate", "").put("subscriptions", "")
            .put("accountCreationDate", "1/1/2026|time-9:00:00").put("isBanned", false).put("nsfwTriggerCounter", 0)
            .put("password", "pw").put("reportedImages", "").put("customBaseModels", "").put("customLoraModels", "")))
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }
        System.setProperty("elraria.db.seed", file.path)
        val marker = File(AppStorage.getOtherDataDir(ApplicationProvider.getApplicationContext()), "/shownRating.txt")
        compose.startAndSignIn("eve@example.com")
        compose.advance(20)
        assertTrue(marker.exists())
    }
}
