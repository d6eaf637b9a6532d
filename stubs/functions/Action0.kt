// Stand-in: invented name for kotlin.jvm.functions.Function0.
package functions

typealias Action0 = Function0<Any?>
