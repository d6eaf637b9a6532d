package app.ui3

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import m8.ComposeRuntimeError
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.compose.withComposer
import components.TabItem

class ParamsRecomposer(
    val modifier: ImageSource,
    val contentModifier: ImageSource,
    val enabled: Boolean,
    val timeout: Long,
    val elevation: Float,
    val onClick: Function1<Any?, Unit>,
    val changed: Int,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Recomposition entry that re-runs TabItem with the captured arguments; bit 1 of
     * changed is forced on before updateChangedFlags (changedFlags has no use in the composable form).
     */
    override fun invoke(o1: Composer, o2: Int) {
        withComposer(o1, ComposeRuntimeError.updateChangedFlags(changed or 1)) { TabItem(modifier, contentModifier, enabled, Color(timeout.toULong()), Dp(elevation), onClick) }
    }
}
