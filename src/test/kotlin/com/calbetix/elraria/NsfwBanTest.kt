package com.calbetix.elraria

import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A soft NSFW prompt raises nsfwTriggerCounter; at max_nsfw_trigger (3) the account is banned and the next Generate (the flagged prompt stays in the field) only shows the ban. */
@RunWith(RobolectricTestRunner::class)
class NsfwBanTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty("elraria.db.seed")
        System.clearProperty(server.LocalApiServer.TIME_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun thirdTriggerBansTheAccount() {
        // Today's date is the stored one, so no new-day pass refetches the record during the test.
        System.setProperty(server.LocalApiServer.TIME_PROPERTY, "2026-12-17T10:00")
        seedUser("nsfw@example.com", 0, 2, "17:12:2026")
        val activity = compose.startAndSignIn("nsfw@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a nude statue")
        compose.advanceUntil(30) { activity.database.accountState.value!!.let { it.nsfwTriggerCounter == 3 && it.isBanned } && server.LocalApiServer.receivedTasks().any { it.optString("taskType") == "imageInference" } }
        val details = activity.database.accountState.value!!
        assertEquals(3, details.nsfwTriggerCounter)
        assertTrue(details.isBanned)
        val sent = server.LocalApiServer.receivedTasks().count { it.optString("taskType") == "imageInference" }
        assertFalse(ShadowToast.showedToast("Your account has been banned for violation our policies"))
        // The finished picture's notification prompt is answered first.
        compose.declineNotifications()
        compose.generateButton().performClick()
        compose.advance(2)
        // The first request's "Saved to device" may come after it, so any toast shown since is looked at.
        assertTrue(ShadowToast.showedToast("Your account has been banned for violation our policies"))
        assertEquals(sent, server.LocalApiServer.receivedTasks().count { it.optString("taskType") == "imageInference" })
    }
}
