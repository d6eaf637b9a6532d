// Stand-in: R8 name for kotlinx.serialization's internal PluginGeneratedSerialDescriptor (as an enum's EnumDescriptor; e = its element names), as R8 left it in app/ui2/ItemActionFactory.kt kind 1 (the enum's per-element object descriptors); only the library builds it.
package dd

open class l_2(@JvmField val e: Array<String>)
