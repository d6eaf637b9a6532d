/*
 * Serves as one function object for three layout callbacks chosen by kind, and casts its untyped
 * fields to whatever that kind expects. Kinds 0 and 1 run placeChildren inside a placement scope,
 * and kind 2 receives layout coordinates and toggles two boolean states. The Int fields change
 * meaning with kind: box width and height for kind 0, the column's cross-axis width for kind 1,
 * and a size and an upper dp bound for kind 2.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density

// Kind 0 places one aligned child, kind 1 places column children at their
// main-axis positions, kind 2 updates the enabled and visible states from the
// horizontal position of the laid-out element.
class ColumnPlacementLambda(
    val first: Any?,
    val second: Any?,
    val childHeight: Int,
    val density: Int,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Builds a kind 0 callback, storing boxWidth in childHeight and boxHeight in density so
     * placeChildren can pass them on as the bounds.
     */
    constructor(
        placeable: Placeable,
        measurable: Measurable,
        measureScope: MeasureScope,
        boxWidth: Int,
        boxHeight: Int,
        policy: AlignmentEntry
    ) : this(placeable, measurable, boxWidth, boxHeight, measureScope, policy, 0)

    fun placeChildren(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> SelectionDefaults.newArray(
                scope,
                first as Placeable,
                second as Measurable,
                (third as MeasureScope).layoutDirection,
                childHeight,
                density,
                (fourth as AlignmentEntry).alignment
            )
            else -> {
                val placeables = first as Array<Placeable?>
                val policy = second as ArrangementProvider
                val measureScope = third as MeasureScope
                val positions = fourth as IntArray
                var index = 0
                for (placeable in placeables) {
                    val next = index + 1
                    // The !! requires every slot to be filled before placement, and parentData
                    // that is not ChildLayoutData falls back to the column alignment.
                    val layoutData = placeable!!.parentData as? ChildLayoutData
                    val layoutDirection = measureScope.layoutDirection
                    val crossAlignment = layoutData?.crossAlignment
                    // Child alignment wins over the column's horizontal alignment.
                    val x = if (crossAlignment != null) {
                        crossAlignment.align(childHeight - placeable.width, layoutDirection)
                    } else {
                        // With size 0 the alignment turns the free space straight into x; for
                        // example, width 200 and a child 80 wide give space 120, which a centered
                        // alignment turns into 60.
                        policy.horizontalAlignment.align(0, childHeight - placeable.width, layoutDirection)
                    }
                    // positions holds each child's precomputed y in the same order as placeables.
                    with(scope) { placeable.place(x, positions[index]) }
                    index = next
                }
            }
        }
    }

    override fun invoke(scope: Any?) {
        when (kind) {
            0, 1 -> placeChildren(scope as Placeable.PlacementScope)
            else -> {
                val coordinates = scope as LayoutCoordinates
                // The position check runs only while this state is true.
                if ((second as MutableState<Boolean>).value) {
                    val x = coordinates.localToRoot(Offset.Zero).x
                    val screenDensity = first as Density
                    val enabledState = third as MutableState<Boolean>
                    val visibleState = fourth as MutableState<Boolean>
                    // Integer division happens before the float conversion, so childHeight 300
                    // gives 100 and then a lower bound of -50 dp; density serves as the upper dp
                    // bound.
                    val lower = -(childHeight / 3).toFloat() / 2
                    val upper = density.toFloat()
                    val position = with(screenDensity) { x.toDp() }.value
                    // A position outside the range while enabled hides the element; every other
                    // case, including outside while not enabled, sets both states to true.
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
}
