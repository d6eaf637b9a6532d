// Stand-in: R8 name for okio's internal ZipEntry (g = offset of its local file header), as z1.y0_2.s0 reads it; the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package ud

import okio.internal.ZipEntry

typealias f_2 = ZipEntry

val ZipEntry.g: Long
    get() = offset
