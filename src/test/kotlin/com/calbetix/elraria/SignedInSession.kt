package com.calbetix.elraria

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import com.calbetix.elraria.ui.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * A compose rule whose screens dispatch their coroutines as on a device, where the screen's scope
 * runs them on the main thread: work that other threads launch into it waits for the test thread
 * (the default rule would run it at once on the launching thread). A tap's state change shows
 * after advance(2): the first step delivers it, the second recomposes.
 */
@OptIn(ExperimentalTestApi::class)
internal fun mainThreadComposeRule() = createEmptyComposeRule(StandardTestDispatcher())

/** Advances the Compose clock and the main looper's clock together, a second at a time, giving the server's threads time to answer. */
internal fun ComposeTestRule.advance(seconds: Int) = repeat(seconds) {
    mainClock.advanceTimeBy(1000)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    Thread.sleep(100)
}

/**
 * Advances a second at a time until done holds, at most bound seconds. While it doesn't hold, each
 * second also gives the server's threads more time (a busy or 2-core machine runs them slower).
 */
internal fun ComposeTestRule.advanceUntil(bound: Int, done: () -> Boolean) {
    var n = 0
    while (!done() && n++ < bound) {
        Thread.sleep(400)
        advance(1)
    }
}

/** After sign-in: waits, at most 30 s, for the tool chooser's greeting. */
internal fun ComposeTestRule.advanceToTheChooser() = advanceUntil(30) { onAllNodesWithText("What do you want to do today?").fetchSemanticsNodes().isNotEmpty() }

/** Waits for the tool chooser and for today's free features (set once the IP look-up gives the date). */
internal fun ComposeTestRule.advanceToTodaysFeatures() = advanceUntil(30) { onAllNodesWithText("What do you want to do today?").fetchSemanticsNodes().isNotEmpty() && (app.generation.PlanCatalog.unlockedFeaturesLive.value as List<*>).isNotEmpty() }

/** Starts the local API server and MainActivity, and taps "Sign in with Google" as account. */
internal fun ComposeTestRule.startAndSignIn(account: String): MainActivity = signIn(account).get()

/** Answers "Deny" to the notification prompt that a finished generation shows over the screen. */
internal fun ComposeTestRule.declineNotifications() {
    advanceUntil(10) { onAllNodesWithText("Deny").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText("Deny").performClick()
    advance(1)
}

/** startAndSignIn, handing back the activity's controller. */
internal fun ComposeTestRule.signIn(account: String): ActivityController<MainActivity> {
    System.setProperty("elraria.google.account", account)
    server.LocalApiServer.start()
    mainClock.autoAdvance = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    advance(3)
    onNodeWithText("Sign in with Google").performClick()
    return activity
}

/**
 * Signs in as account and waits for the main screen, runs before on it, then closes MainActivity, runs
 * meanwhile (given the closed activity) and starts it again as a new process would: the app's files
 * and the database stay, the process-wide busy flag and gallery start over.
 */
internal fun ComposeTestRule.signInAndRestart(account: String, before: () -> Unit = {}, meanwhile: (MainActivity) -> Unit = {}): MainActivity {
    val first = signIn(account)
    advanceToTheChooser()
    onNodeWithText("What do you want to do today?").assertExists()
    before()
    first.pause().stop().destroy()
    meanwhile(first.get())
    app.account.AccountViewModel.busyState.value = false
    app.account.ImageCache.promptImages = androidx.lifecycle.g0_2(LinkedHashMap())
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Picks "Text to Image/Image to Image" on the tool chooser, then the header's Generate tab (the prompt page). */
internal fun ComposeTestRule.openPromptPage() {
    onNodeWithText("Text to Image/Image to Image").performClick()
    advance(2)
    onAllNodesWithText("Generate").onFirst().performClick()
    advance(2)
}

/** The prompt page's Generate button (the header's tab of that name comes first). */
internal fun ComposeTestRule.generateButton() = onAllNodesWithText("Generate").onLast()

/** On the main screen: opens the Prompt page, types prompt, accepts the policies and taps Generate. */
internal fun ComposeTestRule.generateFromPrompt(prompt: String) {
    openPromptPage()
    submitPrompt(prompt)
}

/** On the prompt page: types prompt, accepts the policies and taps Generate. */
internal fun ComposeTestRule.submitPrompt(prompt: String) {
    onNodeWithText("Enter a prompt...").performTextInput(prompt)
    advance(1)
    generateButton().performClick()
    advance(1)
    onNodeWithText("Accept").performClick()
    advance(1)
    generateButton().performClick()
}

/** Opens the header's side menu: its button (drawn dots, no label) is the small unlabelled clickable nearest the left edge. */
internal fun ComposeTestRule.openSideMenu() {
    val menu = onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
        .filter { it.boundsInRoot.width in 1f..100f }.minBy { it.boundsInRoot.left }
    onNode(SemanticsMatcher("header menu") { it.id == menu.id }).performClick()
    advance(1)
}

/** Opens the side menu, scrolls to its account row and taps the AccountActions icon described as description. */
internal fun ComposeTestRule.tapAccountAction(description: String) {
    openSideMenu()
    onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Settings"))).performScrollToIndex(1)
    advance(1)
    onNodeWithContentDescription(description).performClick()
    advance(1)
}
