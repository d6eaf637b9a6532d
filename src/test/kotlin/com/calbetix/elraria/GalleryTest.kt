/*
 * Exercises the gallery's save, share, delete, sort, reuse-settings, report, selection and refresh
 * actions. The images come from the app's own GenerationProcess, not from a real generation
 * request. Each test signs in, stores images through save, which runs the process on the test
 * thread, and then drives the Compose UI. Results are read back from the content resolver, started
 * intents, the arts folder and data file, or the database store. Images are saved in argument
 * order, so later prompts are the newer ones.
 */
package com.calbetix.elraria

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.core.content.FileProvider
import app.account.DatabaseDetails
import app.account.Gallery
import app.account.GenerationProcess
import app.account.ImageCache
import app.generation.AppStorage
import app.settings.ModelImageStore
import com.calbetix.elraria.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The gallery's jobs, each on images saved by the app's own save step of a finished generation. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * An empty rule lets each test launch the activity itself, either through startAndSignIn or
     * through signInAndRestart.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        server.LocalApiServer.stop()
    }

    /**
     * Signs in, accepts the policies, saves one image per prompt through GenerationProcess (oldest first) and leaves the tool
     * chooser, which brings the main screen on its Gallery tab (the chooser's "Show Gallery" row is drawn only for images
     * that were there when it was first drawn).
     */
    private fun openGalleryWith(vararg prompts: String): MainActivity {
        val activity = compose.startAndSignIn("ann@example.com")
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        // save finishes before returning, so every image is stored in call order before the
        // chooser is left; the loop index gives each image its own colour, id and seed.
        for ((index, prompt) in prompts.withIndex()) save(activity, index, prompt)
        compose.onNodeWithText("Text to Image/Image to Image").performClick()
        compose.advance(2)
        return activity
    }

    /**
     * Builds a Gallery with id "test" plus index, one 64 by 64 bitmap, model "runware+100@1",
     * optional LoRAs and seed "4242" plus index, and calls invokeSuspend directly with a callback
     * that ignores both arguments; index 1 is saved as test1 with seed 42421.
     */
    private fun save(activity: MainActivity, index: Int, prompt: String, loras: Map<String, Int>? = null) {
        // Red stays 200 and blue 40 while green is 60 times index, so index 0 gives rgb(200, 0,
        // 40) and index 1 gives rgb(200, 60, 40).
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 60 * index, 40)) }
        GenerationProcess(
            Gallery("test$index", arrayListOf(image), prompt, "runware+100@1", loras, "4242$index", "png", null, false, null),
            activity.database, false, ImageCache.instance, { _: Any?, _: Any? -> }, null,
        ).invokeSuspend(Unit)
    }

    private fun select(prompt: String) {
        // A long click enters selection mode with this image selected, whereas open's plain click
        // shows the preview.
        compose.onNodeWithContentDescription(prompt).performTouchInput { longClick() }
        compose.advance(1)
    }

    /** Opens the image's preview; a tap's state change reaches the screen on the frame after the looper has run, hence two seconds. */
    private fun open(prompt: String) {
        compose.onNodeWithContentDescription(prompt).performClick()
        compose.advance(2)
    }

    /** Opens the image's preview, takes its "Reuse settings" and goes to the prompt page. */
    private fun reuseSettingsOf(prompt: String) {
        open(prompt)
        compose.onNodeWithText("Reuse settings").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
    }

    @Test
    fun selectedImageIsSavedToTheDevice() {
        val activity = openGalleryWith("a red fox")
        // The generation itself saved a copy already (the auto-save setting is on by default).
        val inserts = shadowOf(activity.contentResolver).insertStatements
        // Counting from the current size means only the insert made by the Save tap is checked,
        // whatever auto-save added earlier.
        val before = inserts.size
        select("a red fox")
        compose.onNodeWithText("Save").performClick()
        // The wait needs both the new insert and the progress text, so the assertions below run
        // only after both have happened.
        compose.advanceUntil(10) { inserts.size == before + 1 && compose.onAllNodesWithText("Saving images...").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Saving images...").assertExists()
        assertEquals(before + 1, inserts.size)
        val saved = inserts.last().contentValues
        assertEquals("Pictures/ElraRia", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // Spaces in the prompt become underscores and more text follows the dash, so only the
        // name's prefix is checked.
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("a_red_fox-"))
    }

    @Test
    fun selectedImageIsSharedThroughTheFileProvider() {
        val activity = openGalleryWith("a red fox")
        // FileProvider keeps each authority's roots in a static cache that outlives an earlier test's app folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        select("a red fox")
        compose.onNodeWithText("Share").performClick()
        compose.advanceUntil(10) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The started activity is a chooser whose EXTRA_INTENT is the share intent; the image URI
        // is that inner intent's EXTRA_STREAM.
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.calbetix.elraria.fileprovider", uri.authority)
        // Decoding through the resolver shows that the URI serves a readable image, not just that
        // it is well formed.
        assertNotNull(activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) })
    }

    @Test
    fun deleteRemovesTheSelectedImageOnly() {
        val activity = openGalleryWith("a red fox", "a blue whale")
        select("a red fox")
        compose.onNodeWithText("Delete").performClick()
        compose.advance(1)
        compose.onNodeWithText("All the selected images will be permanently deleted").assertExists()
        // The confirmation dialog adds a second "Delete" node; the last one is the dialog's
        // button.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        // The data file holds one line per saved image, so deleting only the fox takes it from 2
        // lines to 1.
        compose.advanceUntil(10) { AppStorage.getArtsDataFile(activity).readLines().size == 1 && compose.onAllNodesWithContentDescription("a red fox").fetchSemanticsNodes().isEmpty() }
        val records = AppStorage.getArtsDataFile(activity).readLines()
        assertTrue(records.single().endsWith("a blue whale"))
        // The fox was saved with id test0, and no file whose name holds that id may remain.
        assertFalse(AppStorage.getArtsDir(activity).list()!!.any { it.contains("test0") })
        compose.onNodeWithContentDescription("a red fox").assertDoesNotExist()
        compose.onNodeWithContentDescription("a blue whale").assertExists()
    }

    @Test
    fun sortTurnsTheOrderRound() {
        openGalleryWith("a red fox", "a blue whale")
        fun left(prompt: String) = compose.onNodeWithContentDescription(prompt).fetchSemanticsNode().boundsInRoot.left
        // The fox was saved first and the whale second, and the default order puts the newest
        // image leftmost, so the whale starts left of the fox.
        assertTrue(left("a blue whale") < left("a red fox"))
        compose.onNodeWithText("Newest first").performClick()
        compose.advance(1)
        assertEquals("Images sorted, oldest first", ShadowToast.getTextOfLatestToast())
        assertTrue(left("a red fox") < left("a blue whale"))
    }

    @Test
    fun reuseSettingsFillsThePromptPage() {
        openGalleryWith("a red fox")
        reuseSettingsOf("a red fox")
        // The prompt page's field now holds the image's prompt.
        compose.onNodeWithText("a red fox").assertExists()
    }

    /** The image's model is Flux Schnell and its LoRA is an SD 1.5 one: the LoRA's base model, DreamShaper, is taken. */
    @Test
    fun reuseSettingsTakesTheBaseModelOfTheImagesLora() {
        // The block stores a LoRA entry with base model "sd15" and an image that uses that LoRA at
        // weight 1, so both exist from before the restart.
        compose.signInAndRestart("ann@example.com") {
            ModelImageStore(it).saveLoraEntry("civitai:1234@5678", "Ink Lines", "sd15", "inked", null)
            save(it, 0, "a red fox", mapOf("civitai:1234@5678" to 1))
        }
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        // Here the images existed when the chooser was first drawn, so its "Show Gallery" row is
        // present, unlike in openGalleryWith.
        compose.onNodeWithContentDescription("Show Gallery").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        reuseSettingsOf("a red fox")
        compose.onNodeWithText("DreamShaper").assertExists()
    }

    @Test
    fun reportIsStoredOnTheUserRecord() {
        val activity = openGalleryWith("a red fox")
        open("a red fox")
        compose.onNodeWithText("Report").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithText("Inappropriate content").performClick()
        compose.advance(3)
        assertEquals("Successfully reported the image!. Thank you for keeping ElraRia safe.", ShadowToast.getTextOfLatestToast())
        // The signed-in account id is turned into a file-safe id, whose id names the user record
        // that the report is read from.
        val account = (activity.database.accountState.value as DatabaseDetails).accountId
        val stored = (activity.database.store.a(AppStorage.toFileSafeId(account).id).a("reportedImages").b().result as ca.a_2).b()
        // The stored text ends with the image's prompt, model, LoRA list (null, since save passed
        // none) and the chosen reason, separated by commas.
        assertTrue(stored.toString().endsWith("prompt:a red fox,baseModel:runware+100@1,loraModels:null,Inappropriate content"))
    }

    @Test
    fun selectAllThenCancel() {
        openGalleryWith("a red fox", "a blue whale")
        select("a red fox")
        // "1/2" is the count of selected images over all images shown.
        compose.onNodeWithText("1/2").assertExists()
        compose.onNodeWithText("Select All").performClick()
        compose.advance(1)
        compose.onNodeWithText("2/2").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.advance(1)
        // Cancel leaves selection mode, so the bar with "Select All" is no longer drawn.
        compose.onNodeWithText("Select All").assertDoesNotExist()
    }

    @Test
    fun imagesOfAnEarlierStartShowAfterARestart() {
        compose.signInAndRestart("ann@example.com") { save(it, 0, "a red fox") }
        compose.advanceToTheChooser()
        compose.onNodeWithText("Accept").performClick()
        compose.onNodeWithContentDescription("Show Gallery").performSemanticsAction(SemanticsActions.OnClick)
        compose.advance(2)
        compose.onNodeWithContentDescription("a red fox").assertExists()
    }

    @Test
    fun refreshDropsImagesWhoseFilesAreGone() {
        val activity = openGalleryWith("a red fox", "a blue whale")
        // Removing the whale's files (id test1) directly leaves its record in the data file, so
        // only the refresh can drop it from the list.
        AppStorage.getArtsDir(activity).listFiles()!!.filter { it.name.contains("test1") }.forEach { it.delete() }
        compose.onAllNodesWithText("Generate").onFirst().performClick()
        compose.advance(2)
        // "Refresh images" is reached from the prompt page's side menu; the back press afterwards
        // and the Gallery tap reopen the gallery to read the list the refresh produced.
        compose.openSideMenu()
        compose.onNodeWithText("Refresh images").performClick()
        compose.advance(2)
        activity.onBackPressedDispatcher.onBackPressed()
        compose.advance(2)
        compose.onNodeWithText("Gallery").performClick()
        compose.advance(2)
        compose.onNodeWithContentDescription("a red fox").assertExists()
        compose.onNodeWithContentDescription("a blue whale").assertDoesNotExist()
    }
}
