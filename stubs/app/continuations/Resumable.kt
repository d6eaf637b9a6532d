// Stand-in: invented name for kotlin.coroutines.Continuation.
package app.continuations

typealias Resumable = kotlin.coroutines.Continuation<Any?>
