// Stand-in: R8 name for androidx.compose.ui.draw.CacheDrawScope (e() = size, packed; a(block) = onDrawWithContent); hands on to the real one.
package e1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import unitpacking.packed

typealias e_2 = CacheDrawScope

fun CacheDrawScope.e(): Long = size.packed()

@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.a(block: Function1<*, *>): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)
