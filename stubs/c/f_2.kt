// Stand-in: R8 lambda group in package c (three captures and a kind); kind 10 = the text field's key command run on a prepared selection (KeyEventFunction), which only foundation builds, so running it throws.
package c

class f_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(selection: Any?): Any? =
        throw UnsupportedOperationException("the text field's key commands are internal to Compose foundation")
}
