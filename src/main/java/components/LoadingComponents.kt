package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generation.AppStorage
import app.ui.util.percentOf
import theme.AccentColor

/**
 * Drawn over the dimmed logo of the loading screen: a spinner while sign-in is under way. Once
 * signInFailed is set (the retry view shows) the logo stays still.
 */
@Composable
fun LogoOverlay(signInFailed: Boolean) {
    if (!signInFailed) {
        CircularProgressIndicator(
            Modifier.size(percentOf(AppStorage.getScreenWidthDp(), 25)),
            color = AccentColor,
            strokeWidth = 3.dp
        )
    }
}
