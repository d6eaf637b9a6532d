// Stand-in: R8 name for okio's ZipFileSystem(zipPath, fileSystem, entries) (its constructor internal in okio); hands on to the public FileSystem.openZip, which reads the archive's entries itself (the entries passed are not used).
package td

import okio.FileSystem
import okio.Path
import okio.openZip

fun k0(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, *>): FileSystem = fileSystem.openZip(zipPath)
