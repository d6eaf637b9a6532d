// Stand-in: R8-merged holder of kotlinx.serialization's SerialKind objects (a = PolymorphicKind.OPEN, d = StructureKind.OBJECT); the real ones.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package bd

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object c_2 {
    @JvmField
    val a: SerialKind = PolymorphicKind.OPEN

    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}
