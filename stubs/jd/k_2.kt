// Stand-in: R8 name for OkHttp's RealConnection as the app's lambda group reads it (e = its handshake, fd.n_2); OkHttp connects itself, so none is ever built here.
package jd

class k_2(@JvmField val e: fd.n_2?)
