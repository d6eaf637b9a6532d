// Stand-in: R8 name for kotlin.coroutines.CoroutineContext.
package ac

typealias h_2 = kotlin.coroutines.CoroutineContext
