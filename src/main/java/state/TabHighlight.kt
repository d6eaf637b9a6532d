package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import app.account.ImageCache

/** Whether the header marks the Gallery tab: while galleries not yet looked at are listed. */
@Composable
fun thirdTabHighlightState(): State<Boolean?> = rememberUpdatedState(ImageCache.recentImages.value?.isNotEmpty())
