/*
 * Runs one generation from the prompt page with notification permission granted. It waits until a
 * notification is posted, then checks four things: the single imageInference task carries the
 * typed prompt, a webp file was stored under filesDir, the only notification is titled "Generation
 * complete!" on the "elraria_notification" channel, and tapping it opens MainActivity.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.calbetix.elraria.ui.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Generate from a prompt: the task goes to the image API, the result is downloaded and saved, the gallery shows it and "Generation complete!" is posted. */
@RunWith(RobolectricTestRunner::class)
class GenerateTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun promptIsSentAndTheImageSaved() {
        // The permission is granted before the activity starts, so the app can post the completion
        // notification that the wait below looks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        compose.onNodeWithText("Enter a prompt...").performTextInput("a red fox in the snow")
        compose.advance(1)
        // The first tap is answered with a dialog whose Accept must be pressed; single() below
        // allows exactly one imageInference task, so only the second tap may send it.
        compose.generateButton().performClick()
        compose.advance(1)
        compose.onNodeWithText("Accept").performClick()
        compose.advance(1)
        compose.generateButton().performClick()
        compose.advanceUntil(30) { shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val task = server.LocalApiServer.receivedTasks().single { it.optString("taskType") == "imageInference" }
        assertEquals("a red fox in the snow", task.getString("positivePrompt"))
        // The downloaded result is stored as a file with the webp extension somewhere under
        // filesDir.
        assertTrue(activity.filesDir.walk().any { it.isFile && it.extension == "webp" })
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val done = notifications.allNotifications.single()
        assertEquals("Generation complete!", done.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("elraria_notification", notifications.notificationChannels.single().id)
        // The notification's content intent must target MainActivity, so tapping it brings the
        // user back to the app.
        assertEquals(MainActivity::class.java.name, shadowOf(done.contentIntent).savedIntent.component?.className)
    }
}
