/*
 * Composable lambda object that renders Components.ImageList from its captured values and item
 * callback, and ignores the changed argument.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.support.Components

class ImageListContent(
    private val title: String,
    private val columns: Int,
    private val rows: Int,
    private val padding: Int,
    private val spacing: Int,
    private val maxItems: Int,
    private val onItem: (Any?, Composer, Int) -> Unit,
    private val flags: Int,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets its lowest bit set before m8.a_2.M, and extraFlags passes
        // through unchanged.
        Components.ImageList(
            this.title,
            this.columns,
            this.rows,
            this.padding,
            this.spacing,
            this.maxItems,
            this.onItem,
            composer,
            m8.a_2.M(this.flags or 1),
            this.extraFlags
        )
    }
}
