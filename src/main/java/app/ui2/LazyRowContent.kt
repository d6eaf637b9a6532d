package app.ui2

object LazyRowContent : (z.w_2) -> Unit {
    override fun invoke(lazyListScope: z.w_2) {
        // Always adds the shared LazyRowItems.content, so no per-call state is captured.
        z.w_2.b(lazyListScope, LazyRowItems.content)
    }
}
