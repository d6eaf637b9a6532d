// Stand-in: R8 name for kotlin.Unit's holder (static a = Unit); hands on to the real Unit.
package wb

object x_2 {
    @JvmField
    val a: Unit = Unit
}
