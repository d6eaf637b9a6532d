// Stand-in: invented name for androidx.compose.ui.Modifier (the empty Modifier companion).
package app.modifiers

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
