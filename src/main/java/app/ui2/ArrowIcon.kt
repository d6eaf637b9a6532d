package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.calbetix.elraria.R

/**
 * The arrow drawn on the outpainting side tiles; DirectionArrow rotates it to face its side.
 */
@Composable
fun arrowIcon(): Painter = painterResource(R.drawable.arrow)
