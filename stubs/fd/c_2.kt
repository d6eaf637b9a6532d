// Stand-in: R8 name for okhttp3.CacheControl (static n = one of its companion constants, read only for class init; taken as FORCE_NETWORK); hands on to OkHttp.
package fd

import okhttp3.CacheControl

typealias c_2 = CacheControl

val CacheControl.Companion.n: CacheControl get() = CacheControl.FORCE_NETWORK
