// Stand-in: R8 name for OkHttp's RealCall, as the okhttp3.Call it is.
package jd

typealias h_2 = okhttp3.Call
