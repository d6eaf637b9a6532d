// Stand-in: Compose animation's internal enter/exit modifier node (R = its pending target, H0() = start it), as R8 left it in StateChangeLambda; only the library builds it.
package r

interface o0_2 {
    val R: Any?
    fun H0()
}
