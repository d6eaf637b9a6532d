// Stand-in: okio's internal EocdRecord (a = entryCount, b = centralDirectoryOffset, c = commentByteCount), as R8 left it in DispatchTask's zip reader; the same three-value record.
package ud

class c_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)
