package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The app's Material theme, as the composer-level screens call it. */
object Theme {
    // ThemeColors.lightGrey, paleBlue, slateGrey, darkSlate and steelGrey are these colours.
    private val darkScheme = darkColorScheme(
        primary = Color(0xFFD0BCFF),
        secondary = Color(0xFFCCC2DC),
        tertiary = Color(0xFFEFB8C8)
    )
    private val lightScheme = lightColorScheme(
        primary = Color(0xFF6650A4),
        secondary = Color(0xFF625B71),
        tertiary = Color(0xFF7D5260)
    )

    /**
     * Runs content inside MaterialTheme. Bit 0 of defaults follows the system dark setting; bit 1
     * turns on the wallpaper colours, which Android 12 and later have.
     */
    @JvmStatic
    fun AppTheme(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            val dark = if (defaults and 1 != 0) isSystemInDarkTheme() else darkTheme
            val dynamic = if (defaults and 2 != 0) true else dynamicColor
            val colorScheme = when {
                dynamic && Build.VERSION.SDK_INT >= 31 -> {
                    val context = LocalContext.current
                    if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
                }
                dark -> darkScheme
                else -> lightScheme
            }
            MaterialTheme(colorScheme = colorScheme) {
                content(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
