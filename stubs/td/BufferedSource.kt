// Stand-in: R8 member names of okio's BufferedSource (w = readIntLe, d = readShortLe, G = readLongLe, j = skip, e = readUtf8(n)), FileHandle (d = size, e = source(offset)) and FileSystem (j = openReadOnly); hand on to the real ones.
package td

import okio.BufferedSource
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Source

fun BufferedSource.w(): Int = readIntLe()

fun BufferedSource.d(): Short = readShortLe()

fun BufferedSource.G(): Long = readLongLe()

fun BufferedSource.j(byteCount: Long) = skip(byteCount)

fun BufferedSource.e(byteCount: Long): String = readUtf8(byteCount)

fun FileHandle.d(): Long = size()

fun FileHandle.e(offset: Long): Source = source(offset)

fun FileSystem.j(file: Path): FileHandle = openReadOnly(file)
