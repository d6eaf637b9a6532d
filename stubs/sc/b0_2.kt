// Stand-in: R8 name for kotlinx.coroutines.CoroutineScope.
package sc

typealias b0_2 = kotlinx.coroutines.CoroutineScope
