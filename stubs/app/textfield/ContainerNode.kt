// Stand-in: Compose ui's internal ComposeUiNode (node factory and setters) and modifierMaterializerOf, as R8 left them in app/subscription/CallbackAdapter.kt kind 0 (material's text-field "Container" box); only the library builds it. Factory and setters are the real ones (y1.f_2); the materializer hands on to the public materialize.
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

interface ContainerNode {
    companion object {
        val Constructor: () -> Any = y1.f_2.b
        val SetModifier: ContainerNode.(Modifier) -> Unit = y1.f_2.c
        val SetResolvedCompositionLocals: ContainerNode.(CompositionLocalMap) -> Unit = y1.f_2.d
        val SetMeasurePolicy: ContainerNode.(MeasurePolicy) -> Unit = y1.f_2.e
        val SetCompositeKeyHash: ContainerNode.(Int) -> Unit = y1.f_2.f
    }
}

/** Sets the node's modifier, materialized in the calling composition. */
fun modifierMaterializerOf(modifier: Modifier): SkippableUpdater<ContainerNode>.(Composer, Int) -> Unit = { composer, _ ->
    update { set(composer.materialize(modifier), ContainerNode.SetModifier) }
}
