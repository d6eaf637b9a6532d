// Stand-in: invented name for kotlinx.serialization's SerialDescriptor; hands on to the real one.
package type.descriptor

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
