package app.ui2

import android.content.Context
import app.generation.ColorRanges
import ui.theme.ThemeColors

/**
 * The edit sheets' colour sets by index, each range holding one colour: 0 the dark panel colour
 * with white text, as the prompt fields have; 1 the light surface with black text, as the pick
 * buttons have.
 */
val colorMap: Map<Int, ColorRanges> = mapOf(
    0 to ColorRanges(41, 41, 41, 41, 41, 41, ThemeColors.white, 0),
    1 to ColorRanges(225, 225, 225, 225, 240, 240, ThemeColors.black, 1),
)

/** The light colour set when [light], else the dark one. */
fun createStyleState(light: Boolean): ColorRanges = colorMap.getValue(if (light) 1 else 0)

/** The colour set a sheet's prompt field starts with: the dark one, for every context. */
fun defaultStep(context: Context): ColorRanges = createStyleState(false)
