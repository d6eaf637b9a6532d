/*
 * Opens the subscription screen from the prompt page header and makes one purchase attempt. The
 * screen must show the yearly price and the free plan. After Subscribe a processing message must
 * appear and close with OK. The billing manager's acknowledging flag must end false.
 */
package com.calbetix.elraria

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The header's plan button opens the subscription screen with the store's prices; a purchase attempt ends unpaid and the user stays free. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun purchaseAttemptEndsUnpaid() {
        val activity = compose.startAndSignIn("buyer@example.com")
        compose.advanceToTheChooser()
        compose.openPromptPage()
        // The header's plan button: the unlabelled clickable at its right end.
        val header = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .filter { it.boundsInRoot.width in 1f..100f }
        // Every text contains the empty string, so the negated hasText keeps only clickables with
        // no text, and widths from 1 to 100 keep the small ones. Of these, only nodes whose top
        // lies above the smallest bottom edge stay, which is the topmost row. With one node at 10
        // to 60 and one at 400 to 450 the cut is 60, so only the first stays. The rightmost
        // remaining node is the plan button.
        val plan = header.filter { it.boundsInRoot.top < header.minOf { n -> n.boundsInRoot.bottom } }.maxBy { it.boundsInRoot.left }
        // The chosen node is matched again by its id and clicked through its semantics action.
        compose.onNode(SemanticsMatcher("plan button") { it.id == plan.id }).performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("ElraRia Subscription").assertExists()
        compose.onNodeWithText("Yearly | \$39.99").assertExists()
        compose.onNodeWithText("Free plan |", substring = true).assertExists()
        compose.onNodeWithText("Subscribe").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("Processing purchase...").assertExists()
        // OK closes the processing dialog.
        compose.onNodeWithText("OK").performClick()
        compose.advance(1)
        compose.onNodeWithText("Processing purchase...").assertDoesNotExist()
        compose.onNodeWithText("Current Plan", substring = true).assertExists()
        // BillingManager.acknowledging must read false once the dialog is closed.
        assertEquals(false, app.billing.BillingManager.acknowledging.value)
    }
}
