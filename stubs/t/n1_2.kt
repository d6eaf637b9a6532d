// Stand-in: the content lambda (kind, a callback, the host's key) R8 grouped into foundation's lambda class n1_2, as left in ScreenContent kind 0; what it draws is not in the sources, so invoking it throws.
package t

class n1_2(private val kind: Int, private val callback: Any?, private val key: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?): Unit = throw UnsupportedOperationException("foundation's internal content lambda")
}
