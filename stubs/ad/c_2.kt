// Stand-in: R8 name for kotlinx.serialization's PolymorphicSerializer (a = baseClass); the real one.
package ad

import kotlinx.serialization.PolymorphicSerializer

typealias c_2 = PolymorphicSerializer<*>

val PolymorphicSerializer<*>.a get() = baseClass
