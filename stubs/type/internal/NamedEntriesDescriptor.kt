// Stand-in: kotlinx.serialization's internal EnumDescriptor (PluginGeneratedSerialDescriptor's private element tables), as R8 left it in app/ui3/DeferredAction.kt; only the library builds it.
package type.internal

import kotlinx.serialization.descriptors.SerialDescriptor

interface NamedEntriesDescriptor : SerialDescriptor {
    var lastAdded: Int
    val names: Array<String?>
    val optional: BooleanArray
    override val annotations: ElementAnnotations
    val elementCount: Int
    var nameIndices: Map<String?, Int>
}

fun NamedEntriesDescriptor(name: String, elementCount: Int): NamedEntriesDescriptor =
    throw UnsupportedOperationException("EnumDescriptor is internal to kotlinx.serialization")

/** The descriptor's own annotations, also indexed by element for the per-element annotation slots. */
interface ElementAnnotations : List<Annotation> {
    operator fun set(index: Int, value: List<Annotation>?)
}
