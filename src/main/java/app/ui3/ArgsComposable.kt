package app.ui3

import androidx.compose.runtime.Composer
import runtimeutil.RuntimeHelpers.updateChangedFlags
import app.threadcontext.Coroutines
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ArgsComposable(val label: String, val width: Int, val height: Int, val enabled: Boolean, val durationMillis: Long, val onClick: Function0<Unit>, val flags: Int, val extraFlags: Int) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, i: Int) {
        // The parameter i is unused. Setting the low bit of flags makes ScreenHeader recompose
        // instead of skipping, using the captured arguments.
        app.components.ScreenHeader(this.label, this.width, this.height, this.enabled, this.durationMillis, this.onClick as () -> Unit, composer as Composer?, updateChangedFlags(this.flags or 1), this.extraFlags)
    }
}
