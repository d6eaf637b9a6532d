package com.calbetix.elraria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.calbetix.elraria.ui.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: MainActivity runs to its Compose root, a new user lands on the sign-up screen, drawn on the dark background; the screen goes to target/screenshot.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun stopServer() = server.LocalApiServer.stop()

    @Test
    fun newUserStartsOnTheSignUpScreen() {
        server.LocalApiServer.start()
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.mainClock.advanceTimeBy(3000)
        compose.onNodeWithText("Sign in with Google").assertExists()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The screens draw light text for the app's dark background.
        assertTrue(Color.luminance(bitmap.getPixel(view.width / 2, view.height / 4)) < 0.1f)
    }
}
