// Stand-in: invented name for kotlinx.coroutines.CoroutineScope.
package sc

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
