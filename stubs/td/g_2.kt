// Stand-in: R8 name for RealBufferedSource's inputStream() object (kind 1); hands on to BufferedSource.inputStream().
package td

import java.io.InputStream
import okio.BufferedSource

fun g_2(source: BufferedSource, kind: Int): InputStream = source.inputStream()
