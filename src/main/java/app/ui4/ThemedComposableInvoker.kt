/*
 * Replays ComposeUtils.labeledContent for kind 0, or Coroutines.themedOption for any other kind,
 * as a (Composer, Int) function. The body is stored untyped and cast to the lambda type that each
 * branch expects.
 */
package app.ui4

internal class ThemedComposableInvoker(
    private val label: Int,
    private val tag: String,
    private val useTheme: Boolean,
    private val body: Any,
    private val composer: Int,
    private val content: Int,
    private val kind: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        when (kind) {
            // The Int field named composer goes through updateChangedFlags, while content passes
            // unchanged.
            0 -> app.ui2.ComposeUtils.labeledContent(label, tag, useTheme, body as ((app.coroutines.Coroutines.LabeledContentScope) -> Unit), p1, m8.ComposeRuntimeError.updateChangedFlags(composer or 1), content)
            else -> app.coroutines.Coroutines.themedOption(label, tag, useTheme, body as (() -> Unit), p1, m8.ComposeRuntimeError.updateChangedFlags(composer or 1), content)
        }
    }
}
