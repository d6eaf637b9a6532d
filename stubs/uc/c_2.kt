// Stand-in: kotlinx-coroutines' internal channel element holder (b = the element), as R8 left it in DispatchingLambda; only the library builds it.
package uc

interface c_2 {
    val b: Any?
}
