// Stand-in: invented name for the R8-merged holder of outlined composer sequences r.e_2: updateKeyHash = m (store and apply a new node's compound key hash), endGroups = q (three composer.end(isNode) calls), rememberStateSetter = g (build and remember the setter that writes a text field's text into its state); hands on to it.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object NodeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r.e_2.m(hash, composer, value, setter)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = r.e_2.q(composer, first, second, third)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateSetter(state: MutableState<*>, kind: Int, composer: Composer): (Any?) -> Unit =
        r.e_2.g(state as MutableState<Any?>, kind, composer)
}
