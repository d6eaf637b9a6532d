/*
 * Bundles three layout callbacks into one function object chosen by kind, and each
 * private-constructor overload fixes the kind and its field layout. Kinds 0 and 1 run
 * placeChildren in a placement scope, and kind 2 takes layout coordinates and sets two boolean
 * states. childWidth and offsetAccum are reused per kind as cross-axis height, box width and
 * height, or a width and an upper bound.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Kind 0 places row children at their main-axis positions, kind 1 places a
// single child at the offset computed by its node, kind 2 updates the enabled
// and visible states from the horizontal position of the laid-out element.
class RowPlacementLambda private constructor(
    val kind: Int,
    val first: Any?,
    val childWidth: Int,
    val offsetAccum: Int,
    val second: Any?,
    val third: Any?
) : (Any?) -> Unit {

    constructor(
        density: Density,
        childWidth: Int,
        offsetAccum: Int,
        enabledState: MutableState<Boolean>,
        visibleState: MutableState<Boolean>
    ) : this(2, density, childWidth, offsetAccum, enabledState, visibleState)

    /**
     * Builds a kind 1 callback; width and height become the box size in childWidth and
     * offsetAccum, and the node supplies the offset callback.
     */
    constructor(
        node: AlignedContentNode,
        width: Int,
        placeable: Placeable,
        height: Int,
        measureScope: MeasureScope
    ) : this(1, node, width, height, placeable, measureScope)

    /**
     * Builds a kind 0 callback in which childWidth holds the row's cross-axis height.
     */
    constructor(
        placeables: Array<Placeable?>,
        policy: RowLayoutPolicy,
        height: Int,
        positions: IntArray
    ) : this(0, placeables, height, 0, policy, positions)

    fun placeChildren(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                val placeables = first as Array<Placeable?>
                val policy = second as RowLayoutPolicy
                val positions = third as IntArray
                var index = 0
                for (placeable in placeables) {
                    val next = index + 1
                    val layoutData = placeable!!.parentData as? ChildLayoutData
                    val crossAlignment = layoutData?.crossAlignment
                    // Child alignment wins over the row's vertical alignment.
                    val y = if (crossAlignment != null) {
                        // Child alignment always gets LayoutDirection.Ltr here, whatever the
                        // measure scope's direction is.
                        crossAlignment.align(childWidth - placeable.height, LayoutDirection.Ltr)
                    } else {
                        // With size 0 the vertical alignment turns the free space straight into y;
                        // for example, height 50 and a child 20 high give space 30, so a centered
                        // alignment gives 15.
                        policy.verticalAlignment.align(0, childWidth - placeable.height)
                    }
                    // positions supplies each child's x in placeables order, and a null slot fails
                    // at the !! above.
                    with(scope) { placeable.place(positions[index], y) }
                    index = next
                }
            }
            else -> {
                val callback = (first as AlignedContentNode).alignmentCallback
                val placeable = second as Placeable
                val width = childWidth - placeable.width
                // The callback receives the free space, not the child size: a 100 by 50 box with a
                // 40 by 20 child passes IntSize(60, 30).
                val size = IntSize(width, offsetAccum - placeable.height)
                val position = callback(size, (third as MeasureScope).layoutDirection)
                with(scope) { placeable.place(position) }
            }
        }
    }

    override fun invoke(scope: Any?) {
        when (kind) {
            0, 1 -> placeChildren(scope as Placeable.PlacementScope)
            else -> {
                val coordinates = scope as LayoutCoordinates
                // Unlike the column callback, this check has no gating state and runs on every
                // call.
                val x = coordinates.localToRoot(Offset.Zero).x
                val density = first as Density
                val enabledState = second as MutableState<Boolean>
                val visibleState = third as MutableState<Boolean>
                // childWidth 300 gives 300 / 3 = 100 in Int arithmetic, so lower is -50 dp;
                // offsetAccum 400 gives an upper bound of 450 dp.
                val lower = -(childWidth / 3).toFloat() / 2
                val upper = offsetAccum.toFloat() + 50
                val position = with(density) { x.toDp() }.value
                // The element is hidden only when it is out of range and enabled; otherwise both
                // states become true, which also re-enables it after an out-of-range call while
                // disabled.
                if (position !in lower..upper && enabledState.value) {
                    visibleState.value = false
                } else {
                    val on = true
                    enabledState.value = on
                    visibleState.value = on
                }
            }
        }
    }
}
