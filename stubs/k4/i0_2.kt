// Stand-in: R8 lambda-group class; only its singletons f (a default no-op callback), G (kotlinx.serialization's empty builder block) and H (okio zip's accept-every-entry filter) are used.
package k4

class i0_2 private constructor() : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}

    companion object {
        @JvmField val f = i0_2()
        @JvmField val G = i0_2()
        @JvmField val H: (Any?) -> Boolean = { true }
    }
}
