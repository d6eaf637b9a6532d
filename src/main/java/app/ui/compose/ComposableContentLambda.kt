/*
 * Wraps a fixed set of screen arguments as a (Composer, Int) callback, so each time the runtime
 * calls it the same arguments are forwarded to m8.a_2.a with the composer it receives.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

class ComposableContentLambda(
    private val viewModel: s.f2_2,
    private val onAction: Function1<*, *>,
    private val navigator: a1.m_2,
    private val screenParams: r.p0_2,
    private val screenOptions: r.q0_2,
    private val onBack: Function2<*, *, *>,
    private val content: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is not used; the stored changedFlags, with bit 1 set and
        // passed through m8.a_2.M, goes in its place.
        m8.a_2.a(
            viewModel, onAction, navigator, screenParams, screenOptions, onBack, content,
            composer, m8.a_2.M(changedFlags or 1), defaultFlags,
        )
    }
}
