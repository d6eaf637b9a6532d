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
