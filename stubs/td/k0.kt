// Stand-in: R8 name for okio's ZipFileSystem(zipPath, fileSystem, entries) (internal in okio); builds the real one with no comment.
package td

import okio.FileSystem
import okio.Path

fun k0(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, *>): FileSystem =
    Class.forName("okio.ZipFileSystem").constructors.single { it.parameterCount == 4 }
        .newInstance(zipPath, fileSystem, entries, null) as FileSystem
