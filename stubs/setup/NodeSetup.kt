// Stand-in: invented name for the outlined Box/Column/Row node set-up (Updater.set of the measure policy and of the composition locals on the new layout node; returns SetCompositeKeyHash for the caller); hands on to the real Updater and ComposeUiNode setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package setup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeSetup {
    @JvmStatic
    fun setBoxPolicy(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap) =
        setPolicy(composer, policy, localsComposer, locals)

    @JvmStatic
    fun setColumnPolicy(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap) =
        setPolicy(composer, policy, localsComposer, locals)

    @JvmStatic
    fun setRowPolicy(composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap) =
        setPolicy(composer, policy, localsComposer, locals)

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun setPolicy(
        composer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap,
    ): Function2<Any?, Any?, Unit> {
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(localsComposer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        return ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
    }
}
