/*
 * Checks that a free user who has already used up the day's generations is refused. seedUser
 * writes a user record into a temporary copy of the database seed file and points the
 * elraria.db.seed property at that copy. The test then fixes the server clock, signs in, generates
 * and waits for the limit toast. These system properties are process-wide, so cleanUp clears each
 * of them and stops the local API server after every test; otherwise later tests would inherit
 * this seed, clock and account.
 */
package com.calbetix.elraria

import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Seeds the database stand-in with a user record for account (its key, as the app writes it, has "-" for "."), last synced on lastSyncDate ("d:m:yyyy"). */
internal fun seedUser(account: String, imagesGenerated: Int, nsfwTriggerCounter: Int, lastSyncDate: String = "") {
    // The shared seed file is read relative to the working directory and only the in-memory copy
    // is changed, so the file on disk stays the same for every other test.
    val seed = JSONObject(File("stubs/database/realtime-db-seed.json").readText())
    // put replaces the whole "sresu" object, so the seeded user is the only record under it, keyed
    // by the account with each "." turned into "-".
    seed.put("sresu", JSONObject().put(account.replace(".", "-"), JSONObject()
        .put("imagesGenerated", imagesGenerated).put("fluxImagesGenerated", 0).put("freeImagesGenerated", 0)
        .put("lastSyncDate", lastSyncDate).put("adLimitReachedDate", "").put("subscriptions", "")
        .put("accountCreationDate", "1/1/2026|time-9:00:00").put("isBanned", false).put("nsfwTriggerCounter", nsfwTriggerCounter)
        .put("password", "pw").put("reportedImages", "").put("customBaseModels", "").put("customLoraModels", "")))
    System.setProperty("elraria.db.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
}

/** A free user at max_daily_free_generations (5 in the seed) today: Generate shows the limit toast and sends no task. */
@RunWith(RobolectricTestRunner::class)
class DailyLimitTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty("elraria.db.seed")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun limitReachedSendsNoTask() {
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        // The lastSyncDate "17:12:2026" is the same day as the server time set above, so the
        // stored 5 counts as today's usage and the limit applies.
        seedUser("lim@example.com", 5, 0, "17:12:2026")
        compose.startAndSignIn("lim@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a red fox in the snow")
        compose.advanceUntil(10) { ShadowToast.getTextOfLatestToast() == "Daily generation limit reached, upgrade plan for more generations." }
        assertEquals("Daily generation limit reached, upgrade plan for more generations.", ShadowToast.getTextOfLatestToast())
        // Other requests may reach the server; only an imageInference task would show that a
        // generation went out, so only that kind must be absent.
        assertTrue(server.LocalApiServer.receivedTasks().none { it.optString("taskType") == "imageInference" })
    }
}
