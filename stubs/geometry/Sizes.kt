// Stand-in: invented name for Size statics as Java code calls them (minDimension of a packed Size); hands on to the real Size.
package geometry

import unitpacking.sizeOf

object Sizes {
    @JvmStatic
    fun minDimension(packed: Long): Float = sizeOf(packed).minDimension
}
