// Stand-in: R8 name for androidx.compose.ui.text.input.ImeAction (l_2(value) = the ImeAction of that Int value); hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m2

import androidx.compose.ui.text.input.ImeAction

typealias l_2 = ImeAction

/** ImeAction(value); the unused vararg keeps it apart from the real (private) constructor. */
fun l_2(value: Int, vararg none: Unit): ImeAction = ImeAction(value)
