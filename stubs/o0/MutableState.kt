// Stand-in: readable alias in the R8 package for androidx.compose.runtime.MutableState.
package o0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
