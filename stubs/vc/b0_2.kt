// Stand-in: R8 name for kotlinx.coroutines.channels.SendChannel (f(x) = trySend(x)); hands on to the real one.
package vc

import kotlinx.coroutines.channels.SendChannel

typealias b0_2 = SendChannel<Any?>

fun SendChannel<Any?>.f(element: Any?): Any = trySend(element)
