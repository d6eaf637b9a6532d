/*
 * Draws a tappable white pill with a small dark spinner and the text "Generating..." near the
 * bottom of whatever it is placed in.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dark
import app.theme.Light

/**
 * The pill that tells a generation or edit is still running, shown above the generate bar. A tap
 * runs [onClick] (the screen opens the gallery with it).
 */
@Composable
fun GenerationIndicator(onClick: () -> Unit) {
    // The box fills its parent and puts its child at the bottom centre, so the 110 dp bottom
    // padding lifts the pill that far above the bottom edge; the box itself takes no taps.
    Box(Modifier.fillMaxSize().padding(bottom = 110.dp), contentAlignment = Alignment.BottomCenter) {
        // The 90 dp radius gives fully round ends at this height; clip comes before clickable so
        // the tap ripple keeps the pill's shape.
        Row(
            Modifier
                .clip(RoundedCornerShape(90.dp))
                .background(Light)
                .clickable(onClick = onClick)
                .padding(horizontal = 15.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(Modifier.size(15.dp), color = Dark, strokeWidth = 2.dp)
            Text("Generating...", color = Dark, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}
