/*
 * Records the arguments of one of several composable calls so the call can be replayed later
 * through the (Composer, Int) -> Unit function type. Each public constructor fixes a kind code and
 * stores its arguments in the shared target and callback slots. render switches on kind, casts the
 * slots back to the types that branch expects and calls the matching composable with the captured
 * flag.
 */
package app.ui.guide

import androidx.compose.runtime.Composer
import runtimeutil.RuntimeHelpers.updateChangedFlags
import androidx.compose.ui.Modifier
import components.ToggleableContent
import icons.TintedIcon
import sections.DualActionPanel
import sections.LabeledToggle

class ComposableReplay private constructor(
    val kind: Int,
    val flag: Boolean,
    val changedFlags: Int,
    val target: Any,
    val callback: Any
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, callback: () -> Unit, flag: Boolean, changedFlags: Int) : this(
        0,
        flag,
        changedFlags,
        modifier,
        callback
    )
    constructor(text: String, flag: Boolean, callback: () -> Unit, changedFlags: Int) : this(
        4,
        flag,
        changedFlags,
        text,
        callback
    )
    /**
     * The kind comes from extraFlags, so only 2 or 3 fit this argument layout. For 2 the content
     * must be a () -> Unit and for 3 a (Composer, Int) -> Unit, or the cast in render throws.
     */
    constructor(flag: Boolean, callback: () -> Unit, content: Function<*>, changedFlags: Int, extraFlags: Int) : this(
        extraFlags,
        flag,
        changedFlags,
        content,
        callback
    )

    constructor(flag: Boolean, state: r2.h_2, composer: i0.o0_2, changedFlags: Int) : this(
        1,
        flag,
        changedFlags,
        state,
        composer
    )
    override fun invoke(composer: Composer, changedFlags: Int) = render(composer, changedFlags)

    fun render(composer: Composer, changedFlags: Int) {
        // The replay always uses the flags captured at construction time
        val resolved = updateChangedFlags(this.changedFlags or 1)

        when (kind) {
            0 -> TintedIcon(
                target as Modifier,
                callback as () -> Unit,
                flag,
                composer,
                resolved
            )
            1 -> statics.j_2.m(
                flag,
                target as r2.h_2,
                callback as i0.o0_2,
                composer,
                resolved
            )
            2 -> DualActionPanel(
                flag,
                callback as () -> Unit,
                target as () -> Unit,
                composer,
                resolved
            )
            3 -> ToggleableContent(
                flag,
                callback as () -> Unit,
                target as (Composer, Int) -> Unit,
                composer,
                resolved
            )
            else -> LabeledToggle(
                target as String,
                flag,
                callback as () -> Unit,
                composer,
                resolved
            )
        }
    }
}
