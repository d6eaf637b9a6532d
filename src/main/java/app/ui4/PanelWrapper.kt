/*
 * Every drawHeader argument is held as a field, so the call repeats unchanged; only the composer
 * comes from the caller.
 */
package app.ui4

import androidx.compose.runtime.Composer
import m8.ComposeRuntimeError.updateChangedFlags
import app.ui3.ImageSource
import home.AppComposables
import app.ui.compose.withComposer

/**
 * Re-runs AppComposables.drawHeader with the arguments captured here, when Compose invokes it with a new
 * Composer.
 */
internal class PanelWrapper(
    private val enabled: Boolean,
    private val showTips: Boolean,
    private val showSupport: Boolean,
    private val config: ImageSource,
    private val index: Int,
    private val onClickA: () -> Unit,
    private val onClickB: () -> Unit,
    private val onClickC: () -> Unit,
    private val content: (Any?) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * p2 is ignored. The change bits are the captured changedFlags with bit 1 set, passed through
     * updateChangedFlags before withComposer runs the call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        withComposer(p1, updateChangedFlags(changedFlags or 1)) {
            AppComposables.drawHeader(enabled, showTips, showSupport, config, index, onClickA, onClickB, onClickC, content) }
    }
}
