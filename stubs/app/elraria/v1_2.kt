// Stand-in: a library-internal entry as R8 left it in ImageEditAction kind 0 (built from the g0_2, the scope's c and the new pair); only the library builds it.
package app.elraria

class v1_2(@JvmField val owner: g0_2, @JvmField val c: Any?, @JvmField val first: Any?, @JvmField val second: Any?)
