// Stand-in: R8 name for kotlin.coroutines.Continuation.
package ac

typealias d_2 = kotlin.coroutines.Continuation<Any?>
