// Stand-in: R8 name for foundation-layout's PaddingNode (I = start, J = top in dp, K = rtlAware). The real class is package-private; only a merged library lambda branch no caller builds casts to it, so this only compiles.
package y

class x_2(@JvmField val I: Float, @JvmField val J: Float, @JvmField val K: Boolean)
