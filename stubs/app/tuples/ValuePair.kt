// Stand-in: invented name for kotlin.Pair.
package app.tuples

typealias ValuePair = Pair<Any?, Any?>
