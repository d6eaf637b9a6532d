/*
 * Wraps the captured card settings as a composable lambda that passes them, the composer and three
 * flag values to Coroutines.ModelCard.
 */
package app.ui3

import m9.Coroutines
import o0.Composer

class ModelCardContent(
    private val isSelected: Boolean,
    private val title: String,
    private val subtitle: String,
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: (Any) -> Unit,
    private val onInfo: (Any) -> Unit,
    private val flags: Int,
    private val modifiers: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // flags has its lowest bit forced on before m8.a_2.M, so flags 6 is passed as M(7).
        // modifiers goes through M unchanged, and extraFlags is passed as it is.
        Coroutines.ModelCard(
            isSelected,
            title,
            subtitle,
            width,
            height,
            padding,
            enabled,
            visible,
            onClick,
            onLongClick,
            onInfo,
            composer,
            m8.a_2.M(flags or 1),
            m8.a_2.M(modifiers),
            extraFlags
        )
    }
}
