// Stand-in: R8 name for androidx.compose.ui.text.LinkAnnotation.Url (a = url, a() = linkInteractionListener); hands on to the real one.
package g2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

typealias j_2 = LinkAnnotation.Url

val LinkAnnotation.Url.a: String
    get() = url

fun LinkAnnotation.Url.a(): LinkInteractionListener? = linkInteractionListener
