package common

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import ui.theme.ThemeColorValues

/** The header token's tint: the app's accent colour (no other token style is stored). */
fun loadTokenStyle(context: Context): Int = ThemeColorValues.accentBlue.toArgb()

/** The ARGB colour of a token style. */
fun tokenColorArgb(style: Int): Int = style
