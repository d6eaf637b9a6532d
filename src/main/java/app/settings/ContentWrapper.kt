/*
 * Holds the arguments for one of two composable sections and draws that section later through
 * render, so the section can be built as a value and run while composing. Each constructor fills
 * only the fields its section needs and sets isPlaying to choose the branch. The
 * string-and-SessionSettings constructor sets 1 and goes to FileLogger.SessionSection. The
 * list-and-ModelData constructor sets 0 and goes to FileLogger.ModelListSection.
 */
package app.settings

import androidx.compose.runtime.Composable
import app.logging.FileLogger
import app.session.SessionSettings
import app.ui4.ModelData

class ContentWrapper {
    private var selected: Boolean = false
    private var isExpanded: Boolean = false
    private var onCheckedChange: ((Any?, Any?) -> Unit)? = null
    /**
     * Typed only as Function because it holds the three-argument callback in the session form and
     * a two-argument one in the list form; render casts it back to match its branch.
     */
    private var onExpandedChange: Function<Unit>? = null
    private var items: List<*>? = null
    private var image: Any? = null
    private var text: String? = null
    private var isPlaying: Int = 0

    /**
     * The three-argument onValueChange lands in onExpandedChange and onRetry in onCheckedChange,
     * which is the field order render's else branch reads them back in.
     */
    constructor(items: String, modifier: Boolean, duration: Boolean, image: SessionSettings, onValueChange: (Any?, Any?, Any?) -> Unit, onRetry: (Any?, Any?) -> Unit) {
        this.isPlaying = 1
        this.text = items
        this.selected = modifier
        this.isExpanded = duration
        this.image = image
        this.onExpandedChange = onValueChange
        this.onCheckedChange = onRetry
    }

    constructor(items: List<*>, label: ModelData, modifier: Boolean, duration: Boolean, onValueChange: (Any?, Any?) -> Unit, onRetry: (Any?, Any?) -> Unit) {
        this.isPlaying = 0
        this.items = items
        this.image = label
        this.selected = modifier
        this.isExpanded = duration
        this.onCheckedChange = onValueChange
        this.onExpandedChange = onRetry
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        when (isPlaying) {
            // The !! and casts hold only because constructor 0 set items, a ModelData image and
            // both callbacks; a mismatch throws here.
            0 -> FileLogger.ModelListSection(this.items!!, this.image as ModelData, this.selected, this.isExpanded, this.onCheckedChange!!, this.onExpandedChange as (Any?, Any?) -> Unit)
            else -> FileLogger.SessionSection(this.text!!, this.selected, this.isExpanded, this.image as SessionSettings, this.onExpandedChange as (Any?, Any?, Any?) -> Unit, this.onCheckedChange!!)
        }
    }
}
