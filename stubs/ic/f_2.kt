// Stand-in: R8 name for kotlin.jvm.functions.Function3 (d = invoke).
package ic

typealias f_2 = Function3<Any?, Any?, Any?, Any?>

fun f_2.d(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1, p2, p3)
