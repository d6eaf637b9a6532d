// Stand-in: invented name for androidx.compose.ui.Modifier (the type; EmptyModifier.INSTANCE = the empty Modifier companion, as app.modifiers.EmptyModifier).
package ui

import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
