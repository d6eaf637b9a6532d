package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.generation.AppStorage

/** The element on a rounded rectangle of [color] with corners of [radius], clipped to it. */
fun Modifier.roundedBackground(radius: Dp, color: Color): Modifier =
    clip(RoundedCornerShape(radius)).background(color)

/** Clickable without ripple or other indication (AppStorage.noRippleClickable as an extension). */
fun Modifier.noRippleClickable(onClick: () -> Unit, enabled: Boolean): Modifier =
    AppStorage.noRippleClickable(this, onClick, enabled)

/** Clickable without ripple, always enabled. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = AppStorage.noRippleClickable(this, onClick, true)

/** The screen's width. */
@Composable
fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp

/** The screen's height. */
@Composable
fun screenHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp

/** [percent] percent of [value]: percentOf(300.dp, 40) is 120.dp. */
fun percentOf(value: Dp, percent: Int): Dp = value * percent / 100

/** [percent] percent of [value] dp, as a Dp: percentOf(300, 40) is 120.dp. */
fun percentOf(value: Int, percent: Int): Dp = (value * percent / 100f).dp
