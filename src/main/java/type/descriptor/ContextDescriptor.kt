/*
 * Wraps a descriptor together with a KClass, delegating element lookups to it while reporting a
 * serial name of the form base<SimpleName>, e.g. "Box<Int>" for a base named Box and Int::class.
 */
package type.descriptor

import kotlin.reflect.KClass

class ContextDescriptor(original: DescriptorImpl, @JvmField val kClass: KClass<*>) : Descriptor by original {

    @JvmField
    val original: Descriptor = original

    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val kind: kotlinx.serialization.descriptors.SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementDescriptor(index: Int): Descriptor = original.getElementDescriptor(index)


    override fun equals(other: Any?): Boolean {
        if (other !is ContextDescriptor) return false
        // Equality compares the wrapped descriptor and the class, not the serial name.
        return original == other.original && other.kClass == kClass
    }

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
