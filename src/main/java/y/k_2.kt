package y

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density

/**
 * Placement callback of a gallery grid item (kind 2, the only kind used): an item whose box overlaps
 * the screen of width x height dp is visible, and its image is drawn; placed marks that the item
 * has been laid out at least once.
 */
class k_2(
    private val density: Density,
    expanded: MutableState<Boolean>,
    private val width: Int,
    private val height: Int,
    private val placed: MutableState<Boolean>,
    private val visible: MutableState<Boolean>,
    kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInWindow()
        val left = with(density) { position.x.toDp().value }
        val top = with(density) { position.y.toDp().value }
        val right = left + with(density) { coordinates.size.width.toDp().value }
        val bottom = top + with(density) { coordinates.size.height.toDp().value }
        visible.value = right > 0f && left < width && bottom > 0f && top < height
        placed.value = true
    }
}
