// Stand-in: R8-merged static holder of outlined call sequences: m = store and apply the compound key hash on the current node (the inlined Updater.set), q = three composer.end(isNode) calls, h = two-part string concat, g = build and remember a text field's value setter (the app's lambda group, kinds 19/23 = write the text into the state); hands on to the real Composer API.
package r

import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun g(state: androidx.compose.runtime.MutableState<Any?>, kind: Int, composer: Composer): (Any?) -> Unit {
        val setter: (Any?) -> Unit = { state.value = it }
        composer.updateRememberedValue(setter)
        return setter
    }

    @JvmStatic
    fun m(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, uncheckedCast<Any?.(Int) -> Unit>(setter))
    }

    @JvmStatic
    fun q(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun h(first: String?, second: Any?): String = first + second

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
