// Stand-in: R8 name for androidx.compose.ui.node.ObserverModifierNode as app node classes implement it (O() = onObservedReadsChanged); a sub-interface that hands the real call on to O.
package y1

import androidx.compose.ui.node.ObserverModifierNode

interface j1_2 : ObserverModifierNode {
    fun O()

    override fun onObservedReadsChanged() = O()
}
