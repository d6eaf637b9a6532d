// Stand-in: R8-merged Compose ui key-input statics: b(event) = type (its Int value), c(handler) = Modifier.onKeyEvent; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(event: android.view.KeyEvent): Int = KeyEvent(event).type.value

    @JvmStatic
    fun c(onKeyEvent: Function1<*, *>): Modifier = Modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
}
