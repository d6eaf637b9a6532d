// Stand-in: R8 name for okio's PeekSource(upstream); hands on to BufferedSource.peek().
package td

import okio.BufferedSource
import okio.Source

fun z_2(upstream: BufferedSource): Source = upstream.peek()
