// Stand-in: the draw block (padding values, a packed size) R8 grouped into foundation's lambda class q_2, as left in ScreenContent kind 1; what it draws is not in the sources, so invoking it throws.
package t

class q_2(private val padding: y.z_2, private val size: Long) : (Any?) -> Unit {
    override fun invoke(scope: Any?): Unit = throw UnsupportedOperationException("foundation's internal draw block")
}
