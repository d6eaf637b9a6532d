// Stand-in: R8 name for foundation-layout's OffsetNode (I = x, J = y in dp, M = rtlAware). The real class is package-private; only a merged library lambda branch no caller builds casts to it, so this only compiles.
package y

class y_2(@JvmField val I: Float, @JvmField val J: Float, @JvmField val M: Boolean)
