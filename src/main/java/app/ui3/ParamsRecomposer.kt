package app.ui3

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import m8.ComposeRuntimeError
import m9.Coroutines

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
     * Recomposition entry that re-runs ImageSourceContent with the captured arguments; bit 1 of
     * changed is forced on before updateChangedFlags, while changedFlags passes through as is.
     */
    override fun invoke(o1: Composer, o2: Int) {
        Coroutines.ImageSourceContent(modifier, contentModifier, enabled, timeout, elevation, onClick, o1, ComposeRuntimeError.updateChangedFlags(changed or 1), changedFlags)
    }
}
