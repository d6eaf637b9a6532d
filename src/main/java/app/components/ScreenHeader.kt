package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ThemeColorValues

/** A screen's title row: a back arrow at the start (when [showIcon]) calling [onBack], the title centred. */
@Composable
fun ScreenHeader(
    text: String,
    fontSize: Int = 18,
    showIcon: Boolean = true,
    color: Color = ThemeColorValues.Heading,
    onBack: () -> Unit,
) {
    Box(Modifier.fillMaxWidth()) {
        if (showIcon) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, "",
                Modifier.align(Alignment.CenterStart).size(25.dp).clickable { onBack() },
                tint = color,
            )
        }
        Text(text, Modifier.align(Alignment.Center), color = color, fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The composer-level form the hand-written callers use (and their restart lambdas): the arguments,
 * the composer, the changed flags and the defaults mask (bit n set = argument n takes its default).
 * The third argument is not read.
 */
fun ScreenHeader(
    text: String, fontSize: Int, unused: Int, showIcon: Boolean, color: Long, onBack: () -> Unit,
    composer: Composer?, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ScreenHeader(
            text,
            if (defaults and 2 != 0) 18 else fontSize,
            if (defaults and 8 != 0) true else showIcon,
            if (defaults and 16 != 0) ThemeColorValues.Heading else Color(color.toULong()),
            onBack,
        )
    }
    // Only the force bit is handed on: the lambda has no parameters of its own to compare.
    (content as Function2<Composer?, Int, Unit>).invoke(composer, changed and 1)
}
