// Stand-in: R8 name for kotlinx.coroutines.DisposableHandle (a() = dispose); hands on to the real one.
package sc

import kotlinx.coroutines.DisposableHandle

typealias m0_2 = DisposableHandle

fun DisposableHandle.a() = dispose()
