package com.calbetix.elraria

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.calbetix.elraria.ui.MainActivity
import java.io.File
import java.io.FileOutputStream
import com.android.billingclient.api.Purchase
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Signs in with the storage permission granted and accepts the policies shown over the tool chooser. */
internal fun ComposeTestRule.startAtTheChooser(account: String): MainActivity {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    val activity = startAndSignIn(account)
    advanceUntil(30) { onAllNodesWithText("Accept").fetchSemanticsNodes().isNotEmpty() && (app.generation.PlanCatalog.unlockedFeaturesLive.value as List<*>).isNotEmpty() }
    onNodeWithText("Accept").performClick()
    advance(1)
    return activity
}

/** Picks a tool of the home chooser (its tile may lie below the screen's edge). */
internal fun ComposeTestRule.chooseTool(label: String) {
    onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
    advance(2)
}

/** Taps the clickable node whose only text is text, wherever it lies on the (scrolling) sheet. */
internal fun ComposeTestRule.tap(text: String) {
    val onlyText = SemanticsMatcher("only text '$text'") { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
    onNode(onlyText and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    advance(1)
}

/**
 * Takes the picture source dialog's "Device Images" tab (the dialog is on screen a frame after the tap that opened it) and
 * answers the device picker with a width x height PNG of one colour.
 */
internal fun ComposeTestRule.answerPicker(activity: MainActivity, color: Int, width: Int = 256, height: Int = 192) {
    advance(1)
    tap("Device Images")
    val request = shadowOf(activity).nextStartedActivityForResult
    val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png")
    FileOutputStream(file).use { out ->
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    advance(2)
}

/** The pictures the app has saved, oldest first. */
internal fun savedImages(activity: MainActivity): List<File> =
    activity.filesDir.walk().filter { it.isFile && it.extension == "webp" }.sortedBy { it.lastModified() }.toList()

/** Whether n pictures are saved, each with its copy in the arts folder (written last, once the picture is complete). */
internal fun picturesSaved(activity: MainActivity, n: Int) =
    savedImages(activity).size == n && app.generation.AppStorage.getArtsDir(activity).list()!!.count { !it.endsWith(".webp") } == n

/** Whether the generation of prompt has finished: its picture's copy is written (last) and the gallery shows its tile. */
internal fun ComposeTestRule.pictureShown(activity: MainActivity, prompt: String) =
    app.generation.AppStorage.getArtsDir(activity).list()!!.any { !it.endsWith(".webp") } &&
        onAllNodesWithContentDescription(prompt).fetchSemanticsNodes().isNotEmpty()

/** Whether the colour at the centre of a saved picture is rgb (0xRRGGBB), give or take WebP's rounding. */
internal fun hasColour(file: File, rgb: Int): Boolean {
    val pixel = BitmapFactory.decodeFile(file.path).let { it.getPixel(it.width / 2, it.height / 2) }
    return listOf(16, 8, 0).all { shift -> Math.abs((pixel shr shift and 0xFF) - (rgb shr shift and 0xFF)) <= 4 }
}

/**
 * Play Billing as a subscriber on the monthly plan sees it (tests alone make the billing stand-in
 * paid): the connection is set up, and the subscription query answers one acknowledged "monthly"
 * purchase. Classes using it add g6 to Robolectric's instrumented packages.
 */
@Implements(g6.b_2::class)
class MonthlySubscriberBilling {
    @Implementation
    fun g(listener: Any?) = (listener as app.billing.SubscriptionChecker).queryPurchases(g6.g_2(0, ""))

    @Implementation
    fun f(params: w3.u_2, listener: g6.p_2) = listener.a(
        g6.g_2(0, ""),
        if (params.b == "subs") listOf(Purchase("""{"productId":"monthly","acknowledged":true,"purchaseToken":"monthly-token"}""")) else emptyList(),
    )
}
