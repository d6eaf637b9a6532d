// Stand-in: mixed facade under an invented name; here kotlin throwOnFailure, getters of `by` delegated Compose states and painterResource with an explicit composer (resourcePainter), handed on to the real ones.
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object Coroutines {
    /** kotlin.ResultKt.throwOnFailure (internal in Kotlin, so through the Java stand-in support.Coroutines) */
    @JvmStatic fun throwOnFailure(result: Any?) = support.Coroutines.throwOnFailure(result)

    @JvmStatic fun readProgress(state: FloatState): Float = state.floatValue
    @JvmStatic fun readWidth(state: FloatState): Float = state.floatValue
    @JvmStatic fun readPercent(state: FloatState): Float = state.floatValue
    @JvmStatic fun flagValue(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun textValue(state: State<*>): String = state.value as String

    /** painterResource(id) */
    @JvmStatic
    fun resourcePainter(id: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        uncheckedCast<(Composer, Int) -> Unit>(content)(composer, 0)
        return painter!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
