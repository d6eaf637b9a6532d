/*
 * Passes each scope it is given, together with the stateless LazyRowItems.content, to z.w_2.b.
 */
package app.ui2

object LazyRowContent : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        z.w_2.b(lazyListScope, LazyRowItems.content)
    }
}
