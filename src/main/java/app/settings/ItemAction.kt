package app.settings

import app.ui4.flickerJob
import app.ui4.ModelData
import kotlin.jvm.internal.Lambda
import o0.i1_2
import app.compose.local.y0_2

class ItemAction(
    val callback: Function2<Any?, Any?, Unit>,
    val dataHolder: i1_2<Any?>,
    val v: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (v) {
            // Casting throws ClassCastException unless dataHolder holds ModelData. Any v other
            // than 0 takes the else path.
            0 -> callback(dataHolder.value as ModelData, true)
            else -> {
                callback(1, null)
                // Starts the job in a new scope on the dispatcher, with default context and start mode.
                val flicker: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flickerJob(dataHolder as androidx.compose.runtime.MutableState<Boolean>) }
                y0_2.m0(y0_2.b(sc.k0.b), null, 0, flicker as Function2<Any?, Any?, Any?>, 3)
            }
        }
    }
}
