// Stand-in: an R8-named class (meaning not recoverable) that LazyListBuilder mode 0 casts to and calls e(a, b, key) on; nothing in the app builds that mode, so e throws.
package kb

class j1_2 private constructor() {
    fun e(a: Any?, b: Any?, key: Any?): Unit = throw UnsupportedOperationException("unknown R8 class")
}
