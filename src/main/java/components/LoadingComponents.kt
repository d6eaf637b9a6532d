package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.AppStorage
import app.ui.util.percentOf
import theme.AccentColor
import theme.FieldHintColor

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

/** The hint an empty prompt field shows. */
@Composable
fun PromptPlaceholder() {
    Text("Enter a prompt...", color = FieldHintColor, fontSize = 14.sp)
}
