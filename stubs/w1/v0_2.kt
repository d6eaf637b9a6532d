// Stand-in: R8 name for ui-layout's PinnableContainerKt (a = LocalPinnableContainer); hands on to the real one.
package w1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

object v0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
