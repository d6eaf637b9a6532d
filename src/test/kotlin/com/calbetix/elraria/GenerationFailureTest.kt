/*
 * Sets TASK_ERROR_PROPERTY so the local server answers image tasks with an "invalidModel" error,
 * then generates with notification permission granted. The test waits for a notification and opens
 * the Gallery tab, where a "Generation failed:" card with the prompt must appear. The posted
 * notification titles must be exactly "Generation failed, retry".
 */
package com.calbetix.elraria

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image API answers the task with errors: the request is marked failed, the gallery shows it failed and "Generation failed, retry" is posted. */
@RunWith(RobolectricTestRunner::class)
class GenerationFailureTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        // The property is process-wide; left set, it would make the server refuse tasks in the
        // tests that run after this one.
        System.clearProperty(server.LocalApiServer.TASK_ERROR_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun refusedTaskShowsTheFailedCardAndNotification() {
        System.setProperty(server.LocalApiServer.TASK_ERROR_PROPERTY, "invalidModel")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = compose.startAndSignIn("bob@example.com")
        compose.advanceToTheChooser()
        compose.generateFromPrompt("a lighthouse at dusk")
        // The failure notification shows that the app has handled the error, so the gallery is
        // checked only after it appears.
        compose.advanceUntil(20) { shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        compose.onNodeWithText("Gallery").performClick()
        compose.advance(2)
        compose.onNodeWithText("Generation failed: a lighthouse at dusk").assertExists()
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        // Comparing the whole list of titles also proves that no "Generation complete!"
        // notification was posted alongside the failure.
        assertEquals(listOf("Generation failed, retry"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }
}
