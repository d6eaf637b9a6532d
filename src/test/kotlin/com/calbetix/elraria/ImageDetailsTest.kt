/*
 * Seeds one gallery entry before a restart, then opens it and checks the details texts. During
 * setup a LoRA entry is stored under its id and display name. A GenerationProcess runs on a 64 by
 * 48 red bitmap whose Gallery names that LoRA. After the restart the gallery is opened and the
 * image, found by its prompt, shows the sample count, model, LoRA name and size.
 */
package com.calbetix.elraria

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.account.Gallery
import app.account.GenerationProcess
import app.account.ImageCache
import app.settings.ModelImageStore
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An opened gallery image shows its details (PromptDetailLambda's chips), its custom LoRA named from the LoRA models loaded at start. */
@RunWith(RobolectricTestRunner::class)
class ImageDetailsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    @Test
    fun openedImageShowsItsDetails() {
        compose.signInAndRestart("dee@example.com") {
            // This stored name is the source of the "Ink Lines" text checked at the end, reached
            // through the id in the Gallery's LoRA map.
            ModelImageStore(it).saveLoraEntry("civitai:1234@5678", "Ink Lines", "flux", "inked", null)
            // 64 by 48 pixels gives the "64x48" aspect ratio text expected below.
            val image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            // invokeSuspend is called directly with Unit, so the process runs to completion inside
            // the setup block before the restart.
            GenerationProcess(
                Gallery("test0", arrayListOf(image), "a red fox", "runware+100@1", mapOf("civitai:1234@5678" to 1), "42420", "png", null, false, null),
                it.database, false, ImageCache.instance, { _: Any?, _: Any? -> }, null,
            ).invokeSuspend(Unit)
        }
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        // The click action is invoked through semantics rather than a touch, so the button's
        // position on screen does not matter.
        compose.onNodeWithContentDescription("Show Gallery").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithContentDescription("a red fox").performClick()
        compose.advance(2)
        // Each label and value must match exactly one node by its full text.
        for (text in listOf("SAMPLES:", "1x", "MODEL:", "Flux Schnell", "LORA MODEL:", "Ink Lines", "ASPECT RATIO:", "64x48")) {
            compose.onNodeWithText(text).assertExists()
        }
    }
}
