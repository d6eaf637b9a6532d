package com.calbetix.elraria

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A free user who reached the daily limit yesterday may generate again today: the sign-in's date look-up starts the day's count from 0. */
@RunWith(RobolectricTestRunner::class)
class DailyResetTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty("elraria.db.seed")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun aNewDayAllowsGeneratingAgain() {
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        seedUser("reset@example.com", 5, 0, "16:12:2026")
        val activity = compose.startAndSignIn("reset@example.com")
        compose.advanceToTheChooser()
        // The date look-up runs on the IO threads in real time; the account fetch after its write then lands here.
        compose.advanceUntil(40) { activity.database.accountState.value?.imagesGenerated == 0 }
        compose.generateFromPrompt("a red fox in the snow")
        compose.advanceUntil(10) { server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" } }
        assertTrue(server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" })
    }
}
