// Stand-in: R8 name for androidx.compose.ui.input.key.KeyEvent (a = nativeKeyEvent); hands on to the real one.
package r1

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

val KeyEvent.a: android.view.KeyEvent
    get() = nativeKeyEvent
