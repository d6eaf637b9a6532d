// Stand-in: R8 name for Coil's ExifUtils statics (a = its private set of MIME types whose EXIF is read under RESPECT_PERFORMANCE); hands on to the real one.
package u5

object m_2 {
    @JvmField
    val a: Set<String> = Class.forName("coil.decode.ExifUtilsKt").getDeclaredField("RESPECT_PERFORMANCE_MIME_TYPES")
        .apply { isAccessible = true }.get(null) as Set<String>
}
