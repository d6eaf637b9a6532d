// Stand-in: R8-merged static holder of outlined call sequences (dp as floats): a = Spacer(height) then fillMaxWidth, b = end the open node then a, p = remembered mutableStateOf(Dp), u/v = remembered app ArgDispatcher / ConfigKeyDispatcher for a kind, z = add to an int state, i = three-part string concat; also the marker type of l.t_2's constructor. Hands on to the real APIs and app classes.
package l

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dispatch.ConfigKeyDispatcher
import app.ui3.ArgDispatcher

object q_2 {
    @JvmStatic
    fun a(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier): Modifier {
        val spacer: @Composable () -> Unit = { Spacer(spacerModifier.height(height.dp)) }
        @Suppress("UNCHECKED_CAST")
        (spacer as (Composer, Int) -> Unit)(composer, 0)
        return modifier.fillMaxWidth()
    }

    @JvmStatic
    fun b(endComposer: Composer, isNode: Boolean, spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier): Modifier {
        if (isNode) endComposer.endNode() else endComposer.endReplaceableGroup()
        return a(spacerModifier, height, composer, modifier)
    }

    @JvmStatic
    fun p(value: Int, composer: Composer): MutableState<Dp> {
        val state = mutableStateOf(value.dp)
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun u(kind: Int, callback: Function1<*, *>, composer: Composer): ArgDispatcher {
        @Suppress("UNCHECKED_CAST")
        val dispatcher = ArgDispatcher(kind, callback as (Any?) -> Unit)
        composer.updateRememberedValue(dispatcher)
        return dispatcher
    }

    @JvmStatic
    fun v(kind: Int, callback: Function1<*, *>, composer: Composer): ConfigKeyDispatcher {
        @Suppress("UNCHECKED_CAST")
        val dispatcher = ConfigKeyDispatcher(kind, callback as (Any?) -> Unit)
        composer.updateRememberedValue(dispatcher)
        return dispatcher
    }

    @JvmStatic
    fun z(state: MutableIntState, delta: Int) {
        state.intValue = state.intValue + delta
    }

    @JvmStatic
    fun i(first: String?, second: String?, third: String?): String = first + second + third
}
