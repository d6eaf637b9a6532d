// Stand-in: invented name for kotlinx.serialization's StructureKind.OBJECT (the element-less kind an object's descriptor is built with); hands on to the real one.
package type.descriptor

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object DescriptorKinds {
    @JvmField val EMPTY: SerialKind = StructureKind.OBJECT
}
