// Stand-in: the app's name for foundation's SelectionContainer(modifier, content), called with an explicit composer as R8 left it in ForwardingComposable kind 0 (bit 0 of defaults leaves the modifier out); hands on to the real one.
package containers

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun ContentFrame(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val used = if (defaults and 1 != 0) Modifier else modifier
    val block: @Composable () -> Unit = { SelectionContainer(used) { content(currentComposer, 0) } }
    @Suppress("UNCHECKED_CAST")
    (block as Any as (Composer, Int) -> Unit)(composer, changed)
}
