// Stand-in: R8 statics of androidx.compose.ui.layout.Placeable.PlacementScope (d = place, f = placeRelative, handed on to the real ones; c = handleMotionFrameOfReferencePlacement, private there and met only in library placement code R8 merged into app lambdas, so it throws); the real class has no companion, so its Kotlin type uses name the real class.
package w1

import androidx.compose.ui.layout.Placeable

object w0_2 {
    @JvmStatic
    fun c(scope: Placeable.PlacementScope, placeable: Placeable): Unit =
        throw UnsupportedOperationException("library internal")

    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}
