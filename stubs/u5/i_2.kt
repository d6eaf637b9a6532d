// Stand-in: R8 name for Coil's ExifData (a = isFlipped, b = rotationDegrees, c = NONE); the real class is internal to Coil, so this is the same two-value holder.
package u5

class i_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField
        val c = i_2(false, 0)
    }
}
