// Stand-in: invented name for kotlin.jvm.functions.Function2.
package functions

typealias Action2 = Function2<Any?, Any?, Any?>
