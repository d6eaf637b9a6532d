// Stand-in: R8 name for kotlinx.serialization's SerialDescriptorImpl (internal there, so named by its public SerialDescriptor; i = its private typeParametersDescriptors, which only the library reads, so it throws), as its lazy hash code (DispatchTask kind 21) reads it.
package bd

import kotlinx.serialization.descriptors.SerialDescriptor

typealias g_2 = SerialDescriptor

val SerialDescriptor.i: Array<SerialDescriptor>
    get() = throw UnsupportedOperationException("a descriptor's type parameters are private to kotlinx.serialization")
