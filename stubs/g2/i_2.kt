// Stand-in: R8 name for androidx.compose.ui.text.LinkAnnotation.Clickable (a() = linkInteractionListener); hands on to the real one.
package g2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

typealias i_2 = LinkAnnotation.Clickable

fun LinkAnnotation.Clickable.a(): LinkInteractionListener? = linkInteractionListener
