// Stand-in: R8 name for Coil's ExifUtils statics (a = its private set of MIME types whose EXIF is read under RESPECT_PERFORMANCE), met only in Coil's BitmapFactoryDecoder R8 merged into an app task; only the library reads it, so it throws.
package u5

object m_2 {
    val a: Set<String>
        get() = throw UnsupportedOperationException("library internal")
}
