// Stand-in: kotlinx.serialization's internal EnumSerializer (its overridden descriptor and enum values), as R8 left it in app/ui3/DeferredAction.kt; only the library builds it.
package type.internal

import kotlinx.serialization.descriptors.SerialDescriptor

interface DescriptorHolder {
    val presetDescriptor: SerialDescriptor?
    val entries: Array<out Enum<*>>
}
