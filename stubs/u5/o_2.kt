// Stand-in: R8 name for Coil's ResourceMetadata (m = density).
package u5

import coil.decode.ResourceMetadata

typealias o_2 = ResourceMetadata

val ResourceMetadata.m: Int get() = density
