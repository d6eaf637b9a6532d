// Stand-in: okio's internal ResourceFileSystem as its class-path roots lambda reads it (b = its class loader, c = the system file system, static e = ROOT, "/"), in DispatchTask; the loader and file system are private to okio, so only the library builds it.
package ud

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

interface e_2 {
    val b: ClassLoader
    val c: FileSystem

    companion object {
        @JvmField
        val e: Path = "/".toPath()
    }
}
