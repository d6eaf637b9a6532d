// Stand-in: kotlinx-coroutines' internal channel segment (static l = its closed marker), as R8 left it in DispatchingLambda; only the library builds it.
package uc

class e_2 private constructor() {
    companion object {
        val l: Any get() = throw UnsupportedOperationException("the channel's closed marker is internal to kotlinx-coroutines")
    }
}
