// Stand-in: invented name for kotlin.Unit (INSTANCE); hands on to the real one.
package app.tuples

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
