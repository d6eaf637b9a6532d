package com.calbetix.elraria

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.allViews
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After sign-in the loading screen loads the account and the models and hands over to the tool chooser, then the main screen with a free user's banner. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun signedInUserReachesThePromptPage() {
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advanceToTheChooser()
        // A first start opens on the tool chooser; a choice brings the main screen on its Gallery tab.
        compose.onNodeWithText("What do you want to do today?").assertExists()
        compose.onNodeWithText("Text to Image/Image to Image").performClick()
        compose.advance(2)
        compose.onNodeWithText("Enter a prompt...").assertDoesNotExist()
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        compose.onNodeWithText("Enter a prompt...").assertExists()
        compose.onAllNodesWithText("Generate").onLast().assertExists()
        val banner = activity.window.decorView.allViews.filterIsInstance<AdView>().single()
        assertEquals(activity.getString(R.string.banner_ad_unit_id), banner.adUnitId)
    }
}
