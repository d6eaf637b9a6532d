/*
 * Sets the colour to light shadow then white, half a second each, calls onFinished, then advances
 * step; skipping goes straight to the step advance.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.animation.AnimationHelper
import ui.theme.ThemeColorValues as ThemeColors
import kotlinx.coroutines.delay

class ColorCycleCoroutine(private val skipAnimation: Boolean,private val onFinished: () -> Unit, private val colorState:MutableState<Color>, private val step:MutableIntState) {

    suspend fun run(){
        // Skipping also leaves out onFinished, so that callback runs only on the animated path.
        if(skipAnimation){
            AnimationHelper.animate(step, 1)

        }else {
            colorState.value = ThemeColors.lightShadow
            delay(500)
            colorState.value = ThemeColors.white
            delay(500)
            onFinished()
            AnimationHelper.animate(step, 1)

        }


    }
}
