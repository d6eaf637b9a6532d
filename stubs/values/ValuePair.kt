// Stand-in: invented name for kotlin.Pair (any element types).
package values

typealias ValuePair = Pair<Any?, Any?>
