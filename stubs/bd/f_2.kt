// Stand-in: R8 name for kotlinx.serialization's SerialDescriptor; the real one.
package bd

typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
