// Stand-in: R8 name for kotlin.jvm.functions.Function1.
package ic

typealias c_2 = Function1<Any?, Any?>
