/*
 * Restartable wrapper that replays a settings panel layout with captured arguments, choosing by
 * mode: 0 calls Layouts.settingsPanel and any other value calls settingsPanelAlt.
 */
package app.ui4

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags

internal class SwitchableContent(
    private val title: String,
    private val id: Long,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val onAction: () -> Unit,
    private val innerContent: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val mode: Int
) : (Composer, Int) -> Unit {
    /**
     * p2 is ignored. Both branches pass the new composer, the captured changedFlags with bit 1 set
     * and run through updateChangedFlags, and defaultFlags unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (this.mode) {
            0 -> {
                Layouts.settingsPanel(title, id, flag1, flag2, flag3, flag4, onAction, innerContent, p1,
                    updateChangedFlags(changedFlags or 1), defaultFlags)
            }
            else -> {
                Layouts.settingsPanelAlt(title, id, flag1, flag2, flag3, flag4, onAction, innerContent, p1,
                    updateChangedFlags(changedFlags or 1), defaultFlags)
            }
        }
    }
}
