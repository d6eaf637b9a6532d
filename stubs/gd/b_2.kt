// Stand-in: R8 name for Okio's -SegmentedByteString statics (c = checkOffsetAndCount, internal there); hands on to the real one.
package gd

object b_2 {
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun c(size: Long, offset: Long, byteCount: Long) = okio.checkOffsetAndCount(size, offset, byteCount)
}
