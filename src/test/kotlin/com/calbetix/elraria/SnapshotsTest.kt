/*
 * Five Robolectric tests for the Snapshots tab, covering load, the list limit, copying, delete and
 * start-up load. Each one first saves a prompt through saveSnapshot and then acts on it.
 * saveSnapshot and clearPromptAndOpenSnapshots share the prompt-page steps, and every class's
 * @After calls stopSession. Results are read from the latest toast, from the generation snapshots
 * file and from the nodes on screen. SnapshotLoadTest also counts SnapshotStore.currentId's
 * observers through reflection.
 */
package com.calbetix.elraria

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import app.generation.AppStorage
import app.generation.SnapshotStore
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// The Snapshots tab (SnapshotLambda kind 1): save the prompt page's settings, load them back, delete them, load them on
// start. One class per test: each class runs in a JVM of its own.

/** Signs in, hands the activity to before, types prompt on the prompt page and saves it with the Snapshots tab's "Save snapshot". */
private fun ComposeTestRule.saveSnapshot(account: String, prompt: String, before: (MainActivity) -> Unit = {}): ActivityController<MainActivity> {
    val controller = signIn(account)
    // before runs once signed in but before the chooser and the prompt page are reached. This lets
    // a test seed files the Snapshots tab will read, as SnapshotLimitTest does.
    before(controller.get())
    advanceToTheChooser()
    openPromptPage()
    onNodeWithText("Enter a prompt...").performTextInput(prompt)
    advance(1)
    // onFirst picks one node where several carry this text, which onNodeWithText would reject as
    // ambiguous.
    onAllNodesWithText("Snapshots").onFirst().performClick()
    advance(2)
    onNodeWithText("Save snapshot").performClick()
    advance(2)
    // Both the toast and the file are checked here, so every test goes on from a save that has
    // reached the file.
    assertEquals("Snapshot saved", ShadowToast.getTextOfLatestToast())
    assertTrue(AppStorage.getGenerationSnapshotsFile(controller.get()).readText().contains(prompt))
    // The controller is returned so a caller can drive the activity's lifecycle, as
    // SnapshotStartupTest does; the other tests call get().
    return controller
}

/** Clears prompt from the prompt page, then goes back to the Snapshots tab. */
private fun ComposeTestRule.clearPromptAndOpenSnapshots(prompt: String) {
    // The first Generate node leads back to the prompt page, where the field is found by the
    // prompt it holds and emptied, so a later Load or copy has text to restore.
    onAllNodesWithText("Generate").onFirst().performClick()
    advance(2)
    onNodeWithText(prompt).performTextClearance()
    advance(1)
    onAllNodesWithText("Snapshots").onFirst().performClick()
    advance(2)
}

/** How many observers data holds (LiveData keeps them in its private mObservers). */
private fun observerCount(data: LiveData<*>) =
    (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as SafeIterableMap<*, *>).size()

private fun stopSession() {
    System.clearProperty("elraria.google.account")
    server.LocalApiServer.stop()
}

@RunWith(RobolectricTestRunner::class)
class SnapshotLoadTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() = stopSession()

    @Test
    fun savedSnapshotLoadsIntoThePromptPage() {
        val activity = compose.saveSnapshot("load@example.com", "a red fox").get()
        compose.clearPromptAndOpenSnapshots("a red fox")
        // With the prompt cleared beforehand, the placeholder vanishing and the saved text showing
        // prove the Load restored it.
        compose.onNodeWithText("Load").performClick()
        compose.advance(2)
        assertEquals("Snapshot loaded", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Enter a prompt...").assertDoesNotExist()
        compose.onNodeWithText("a red fox").assertExists()
        // Settings takes the prompt page's place, and back draws it anew: it observes the snapshot id once still.
        compose.openSideMenu()
        compose.onNodeWithText("Settings").performClick()
        compose.advance(2)
        activity.onBackPressedDispatcher.onBackPressed()
        compose.advance(5)
        // mObservers is read through reflection; exactly 1 is expected even though the prompt page
        // has now been drawn twice.
        assertEquals(1, observerCount(SnapshotStore.currentId))
    }
}

@RunWith(RobolectricTestRunner::class)
class SnapshotLimitTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() = stopSession()

    /** The file holds 15 snapshots, oldest first: a new one drops the oldest. */
    @Test
    fun aFullListDropsTheOldestSnapshot() {
        // The file is filled with 15 lines, prompts "earlier 1" to "earlier 15", before the save.
        // Afterwards "earlier 1" is gone: 14 old lines plus "a red fox" make 15.
        val activity = compose.saveSnapshot("limit@example.com", "a red fox") { activity ->
            AppStorage.getGenerationSnapshotsFile(activity).writeText((1..15).joinToString("\n") { "$it,2026-12-01|:model:null|initImage:null|\$-prompt-\$earlier $it" })
        }.get()
        // Only the text after the $-prompt-$ marker is compared, so the fields before it play no
        // part.
        val prompts = AppStorage.getGenerationSnapshotsFile(activity).readLines().map { it.substringAfter("\$-prompt-\$") }
        assertEquals((2..15).map { "earlier $it" } + "a red fox", prompts)
    }
}

@RunWith(RobolectricTestRunner::class)
class SnapshotCopyTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() = stopSession()

    @Test
    fun longPressedPromptIsCopiedIntoThePromptPage() {
        compose.saveSnapshot("copy@example.com", "a red fox")
        compose.clearPromptAndOpenSnapshots("a red fox")
        // The prompt was cleared before the long press, so finding it on the prompt page
        // afterwards shows the copy put it there.
        compose.onNodeWithText("a red fox").performTouchInput { longClick() }
        compose.advance(2)
        assertEquals("Copied Snapshot element", ShadowToast.getTextOfLatestToast())
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        compose.onNodeWithText("a red fox").assertExists()
    }
}

@RunWith(RobolectricTestRunner::class)
class SnapshotDeleteTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() = stopSession()

    @Test
    fun deletedSnapshotLeavesTheList() {
        val activity = compose.saveSnapshot("delete@example.com", "a red fox").get()
        // Delete is tapped straight after saving, while saveSnapshot has left the Snapshots tab
        // open.
        compose.onNodeWithText("Delete").performClick()
        compose.advance(2)
        assertEquals("Snapshot deleted", ShadowToast.getTextOfLatestToast())
        // The snapshot must leave both the file and the list on screen.
        assertFalse(AppStorage.getGenerationSnapshotsFile(activity).readText().contains("a red fox"))
        compose.onNodeWithText("a red fox").assertDoesNotExist()
    }
}

@RunWith(RobolectricTestRunner::class)
class SnapshotStartupTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() = stopSession()

    @Test
    fun startupSnapshotIsLoadedAfterARestart() {
        val first = compose.saveSnapshot("startup@example.com", "a red fox")
        compose.onNodeWithText("Load on startup").performClick()
        compose.advance(2)
        assertEquals("Snapshot will be loaded on start", ShadowToast.getTextOfLatestToast())
        // The button's label changes once the snapshot is marked for start-up.
        compose.onNodeWithText("Loaded on startup").assertExists()
        // The first activity is fully taken down before a second is built, so the check below sees
        // only the new one.
        first.pause().stop().destroy()
        // busyState is reached through the class, not an activity, so its value outlives the
        // destroyed activity and is set back to false here.
        app.account.AccountViewModel.busyState.value = false
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.advanceToTheChooser()
        compose.openPromptPage()
        // No prompt was typed after the restart, so the saved text in the field can only come from
        // the start-up snapshot.
        compose.onNodeWithText("Enter a prompt...").assertDoesNotExist()
        compose.onNodeWithText("a red fox").assertExists()
    }
}
