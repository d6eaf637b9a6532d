// Stand-in: kotlinx.serialization's internal ObjectSerializer descriptor builder lambda (sets the object's annotations), as R8 left it in app/ui3/DeferredAction.kt; only the library builds it.
package type.internal

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorEntries(val holder: DescriptorHolder, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder): Unit =
        throw UnsupportedOperationException("ObjectSerializer's descriptor builder is internal to kotlinx.serialization")
}
