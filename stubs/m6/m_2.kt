// Stand-in: a library-internal kind-switch helper R8 left constructed in static fields (CoreHelpers, SharedUtils, LoraModelComponents, GenerationOptions, ob.x_2); no app code reads it, only the library uses it.
package m6

class m_2(@JvmField val kind: Int)
