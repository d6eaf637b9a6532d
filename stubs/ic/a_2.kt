// Stand-in: R8 name for kotlin.jvm.functions.Function0.
package ic

typealias a_2 = Function0<Any?>
