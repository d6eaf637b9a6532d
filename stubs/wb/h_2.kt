// Stand-in: R8 name for kotlin.Pair.
package wb

typealias h_2 = Pair<Any?, Any?>
