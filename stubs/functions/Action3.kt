// Stand-in: invented name for kotlin.jvm.functions.Function3.
package functions

typealias Action3 = Function3<Any?, Any?, Any?, Any?>
