// Stand-in: Compose foundation's internal LegacyAdaptingPlatformTextInputModifierNode (J = legacy text field state, K = selection manager), as R8 left it in CompositeLambda kind 3; only the library builds it.
package g0

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface z_2 : b0_2, CompositionLocalConsumerModifierNode {
    val J: e0.e1_2?
    val K: e0.v1_2.SelectionManager?
}
