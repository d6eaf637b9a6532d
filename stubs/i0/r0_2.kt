// Stand-in: the compiler's when-mapping table for e0.q0_2 (ordinal -> branch 1, 2, 3), as R8 left it in SwitchLambda case 7.
package i0

object r0_2 {
    @JvmField
    val `$SwitchMap$e0$q0_2`: IntArray = IntArray(e0.q0_2.values().size) { it + 1 }
}
