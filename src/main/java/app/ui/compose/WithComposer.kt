package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with a composer handed in explicitly. Content classes implement the
 * lowered function types ((…, Composer, Int) -> Unit) and draw their body through this, because a
 * class implementing a @Composable function type gets no erased invoke, which ComposableLambdaImpl
 * and the lazy lists call.
 */
fun withComposer(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The same for content with two parameters, in the restart group a compiled composable gets: it is
 * skipped when neither parameter instance changed since the last composition (strong skipping),
 * so a route's content runs again only for a new scope or back stack entry.
 */
fun withComposer(composer: Composer, changed: Int, p1: Any?, p2: Any?, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(0x52a1e7)
    var dirty = changed
    if (changed and 6 == 0) dirty = dirty or if (group.changedInstance(p1)) 4 else 2
    if (changed and 48 == 0) dirty = dirty or if (group.changedInstance(p2)) 32 else 16
    if (dirty and 19 == 18 && group.skipping) group.skipToGroupEnd() else withComposer(group, 0, content)
    group.endRestartGroup()?.updateScope { next, _ -> withComposer(next, changed or 1, p1, p2, content) }
}
