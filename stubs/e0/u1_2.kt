// Stand-in: foundation's internal delete commands of TextFieldKeyInput (b..e = the deletions as functions of the prepared selection), as R8 left it in DispatchingLambda; only the library builds it.
package e0

class u1_2 private constructor() {
    companion object {
        val b: (Any?) -> Any? get() = internal()
        val c: (Any?) -> Any? get() = internal()
        val d: (Any?) -> Any? get() = internal()
        val e: (Any?) -> Any? get() = internal()

        private fun internal(): Nothing = throw UnsupportedOperationException("the text field's delete commands are internal to Compose foundation")
    }
}
