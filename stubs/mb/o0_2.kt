// Stand-in: R8-merged static holder mb.o0_2 (b(6, text, false) turns an entered word into the value ActionDispatcher kind 16 hands to its callback); its meaning is not known yet, so it throws.
package mb

object o0_2 {
    @JvmStatic
    fun b(mask: Int, text: String, flag: Boolean): Any? =
        throw UnsupportedOperationException("mb.o0_2.b is not mapped yet")
}
