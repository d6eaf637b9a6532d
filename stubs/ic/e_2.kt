// Stand-in: R8 name for kotlin.jvm.functions.Function2.
package ic

typealias e_2 = Function2<Any?, Any?, Any?>
