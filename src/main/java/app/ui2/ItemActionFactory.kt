/*
 * For kind 0, copies element count of the list held by prefix into the String state source and
 * returns Unit. For other kinds, it returns an array of count results, each built from the text
 * "prefix.element" for successive elements of source.
 */
package app.ui2

import androidx.compose.runtime.MutableState

internal class ItemActionFactory(
    private val prefix: Any,
    private val count: Int,
    private val kind: Int,
    private val source: Any,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                (source as MutableState<String>).value = (prefix as MutableState<List<*>>).value[count] as String
                return Unit
            }
            else -> {
                return Array(count) { index ->
                    h6.a_2.g("${prefix as String}.${(source as dd.l_2).e[index]}", bd.c_2.d, emptyArray<bd.f_2>(), k4.i0_2.G)
                }
            }
        }
    }
}
