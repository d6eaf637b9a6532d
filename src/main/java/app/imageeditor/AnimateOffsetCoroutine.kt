/*
 * Moves a scroll state toward targetItem: if its current item differs, the mutex and a c1_2
 * holding the transition offset go to x0_2.a; if it matches, the fraction is animated down to 0f
 * with a ScreenContent callback.
 */
package app.imageeditor

import app.elraria.*
import app.filter.FilterItem
import app.ui2.ComposeUtils
import app.ui5.ScreenContent
import app.elraria.c1_2
import app.elraria.f2_2
import app.elraria.x0_2
import sc.b0_2

suspend fun AnimateOffsetCoroutine(
    scope: b0_2,
    scrollState: ScrollStateHolder,
    targetItem: FilterItem,
    layoutInfo: f2_2
) {
    if (scrollState.currentItem() != targetItem) {
        val currentOffset = scrollState.transition
        if (currentOffset != null) {
            x0_2.a(scrollState.mutex, c1_2(null, scrollState, currentOffset, targetItem, null))
        }
    } else {
        // Total duration is held in nanoseconds
        val durationMillis = (layoutInfo.m.value as Number).toLong() / 1000000L
        val startFraction = scrollState.fraction()
        // Tween length scales with the remaining fraction: 300,000,000 ns gives 300 ms, and a
        // fraction of 0.4 then gives 120 ms.
        val animSpec = ComposeUtils.tweenSpec(
            (scrollState.fraction() * durationMillis).toInt(),
            0,
            null,
            6
        )
        ComposeUtils.animateValue(
            startFraction,
            0f,
            animSpec,
            ScreenContent(scope, scrollState, targetItem, 3),
            4
        )
    }
}
