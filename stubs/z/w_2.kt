// Stand-in: R8 name for LazyListScope's static default-argument bridges (b = item(content), a = items(count, itemContent)); hands on to the real scope. Callers name the scope type itself by its real name.
package z

import androidx.compose.foundation.lazy.LazyListScope

object w_2 {
    @JvmStatic
    fun b(scope: LazyListScope, content: Any?) = scope.item(content = uncheckedCast(content))

    @JvmStatic
    fun a(scope: LazyListScope, count: Int, itemContent: Any?) = scope.items(count, itemContent = uncheckedCast(itemContent))

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
