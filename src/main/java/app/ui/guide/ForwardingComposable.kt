package app.ui.guide

import androidx.compose.runtime.Composer
import runtimeutil.RuntimeHelpers.updateChangedFlags
import androidx.compose.ui.Modifier
import containers.ContentFrame

/**
 * Restart lambda that calls ContentFrame for kind 0 and m8.a_2.c (SimpleLayout) for any other kind, using the
 * captured modifier, content and flags.
 */
class ForwardingComposable(
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) = render(composer, changedFlags)

    /**
     * The changedFlags argument is ignored. The captured flags get the low bit set, and extraFlags
     * is passed unchanged.
     */
    fun render(composer: Composer, changedFlags: Int) {
        // The replay always uses the flags captured at construction time
        val resolved = updateChangedFlags(this.changedFlags or 1)

        when (kind) {
            0 -> ContentFrame(
                modifier,
                content,
                composer,
                resolved,
                extraFlags
            )
            else -> m8.a_2.c(
                modifier,
                content,
                composer,
                resolved,
                extraFlags
            )
        }
    }
}
