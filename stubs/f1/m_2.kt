// Stand-in: R8 name for androidx.compose.ui.focus.FocusRequester (b() = requestFocus); hands on to the real one.
package f1

import androidx.compose.ui.focus.FocusRequester

typealias m_2 = FocusRequester

fun FocusRequester.b() = requestFocus()
