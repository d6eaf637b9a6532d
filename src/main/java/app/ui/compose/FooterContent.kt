package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Closes the scrolling column of an edit sheet: as tall as the keyboard while it shows, so the
 * prompt field above can be scrolled clear of it; no height otherwise.
 */
@Composable
fun FooterContent() {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.ime))
}
