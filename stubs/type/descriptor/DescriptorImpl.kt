// Stand-in: invented name for kotlinx.serialization's SerialDescriptorImpl (internal), seen through its public SerialDescriptor; hands on to the real one.
package type.descriptor

typealias DescriptorImpl = kotlinx.serialization.descriptors.SerialDescriptor
