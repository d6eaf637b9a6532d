// Stand-in: R8 statics of androidx.compose.ui.layout.Placeable.PlacementScope (c = handleMotionFrameOfReferencePlacement, private there, through its public synthetic accessor; d = place, f = placeRelative); the real class has no companion, so its Kotlin type uses name the real class; hands on to the real one.
package w1

import androidx.compose.ui.layout.Placeable
import java.lang.reflect.Method

object w0_2 {
    private val handleMotionFrameOfReference: Method by lazy {
        Placeable.PlacementScope::class.java.getMethod(
            "access\$handleMotionFrameOfReferencePlacement",
            Placeable.PlacementScope::class.java,
            Placeable::class.java,
        )
    }

    @JvmStatic
    fun c(scope: Placeable.PlacementScope, placeable: Placeable) {
        handleMotionFrameOfReference.invoke(null, scope, placeable)
    }

    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}
