// Stand-in: foundation's internal text-selection move commands (T/U = collapse to start/end, V/W = delete to previous/next word), as R8 left it in DispatchingLambda; only the library builds it; and f = the empty frame callback that MagnifierNode waits a frame with (PollingCoroutine).
package s

class n2_2 private constructor() {
    companion object {
        val T: (Any?) -> Any? get() = internal()
        val U: (Any?) -> Any? get() = internal()
        val V: (Any?) -> Any? get() = internal()
        val W: (Any?) -> Any? get() = internal()
        val f: (Long) -> Unit = {}

        private fun internal(): Nothing = throw UnsupportedOperationException("the text field's selection commands are internal to Compose foundation")
    }
}
