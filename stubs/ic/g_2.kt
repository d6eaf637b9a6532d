// Stand-in: R8 name for kotlin.jvm.functions.Function4 (g = invoke).
package ic

typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>

fun g_2.g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)
