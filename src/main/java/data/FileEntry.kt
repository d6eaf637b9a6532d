package data

import java.io.File

/** A file of the app's storage, by its file. */
data class FileEntry(val file: File)
