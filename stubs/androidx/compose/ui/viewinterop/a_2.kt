// Stand-in: R8-merged Compose ui viewinterop statics: c(layoutNode) = AndroidView's (private) requireViewFactoryHolder, read from the node's internal interopViewFactoryHolder; plus the holder's property setters under their JVM names; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

object a_2 {
    @JvmStatic
    fun c(node: LayoutInfo): ViewFactoryHolder<View> = (node as LayoutNode).interopViewFactoryHolder as ViewFactoryHolder<View>
}

fun ViewFactoryHolder<View>.setResetBlock(block: (View) -> Unit) {
    resetBlock = block
}

fun ViewFactoryHolder<View>.setUpdateBlock(block: (View) -> Unit) {
    updateBlock = block
}

fun ViewFactoryHolder<View>.setReleaseBlock(block: (View) -> Unit) {
    releaseBlock = block
}

fun ViewFactoryHolder<View>.setModifier(value: Modifier) {
    modifier = value
}

fun ViewFactoryHolder<View>.setDensity(value: Density) {
    density = value
}

fun ViewFactoryHolder<View>.setLifecycleOwner(value: LifecycleOwner?) {
    lifecycleOwner = value
}

fun ViewFactoryHolder<View>.setSavedStateRegistryOwner(value: SavedStateRegistryOwner?) {
    savedStateRegistryOwner = value
}
