// Stand-in: Compose ui's internal scope wrapper around y1.q0_2, as R8 left it in SwitchLambda case 15; only the library builds it.
package y1

class p0_2(scope: q0_2) {
    init {
        throw UnsupportedOperationException("the node scope wrapper is internal to Compose ui")
    }
}
