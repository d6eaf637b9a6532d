// Stand-in: navigation-compose's internal seek block (launched to seek its SeekableTransitionState to a fraction towards a back stack entry), as R8 left it in ScreenContent kind 3; only the library builds it, so invoking it throws.
package l4

class u_2(private val fraction: Float, private val state: s.k1_2, private val entry: k4.h_2, private val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("navigation-compose's internal seek block")
}
